/*
 * Static setters that write the fragment's factory and appPre fields directly; they must run
 * before onCreateView, which uses factory.
 */
package com.brasaren.micmd.ui.dashboard.healthycenter;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class AddChartDataFragment_MembersInjector {

  public static void injectFactory(AddChartDataFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppPre(AddChartDataFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }
}
