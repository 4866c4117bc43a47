/*
 * Sets IncomeFragment's two injected fields, the view model factory and the preferences, by
 * assigning them directly to its package-visible fields.
 */
package com.brasaren.micmd.ui.dashboard.income;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class IncomeFragment_MembersInjector {
  public static void injectViewFactory(IncomeFragment instance,
      ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectAppPre(IncomeFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }
}
