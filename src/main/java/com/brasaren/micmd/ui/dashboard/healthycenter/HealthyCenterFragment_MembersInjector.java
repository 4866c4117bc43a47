/*
 * Static setters that assign factory and appPre on a HealthyCenterFragment directly, so those
 * fields must stay visible to this package.
 */
package com.brasaren.micmd.ui.dashboard.healthycenter;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class HealthyCenterFragment_MembersInjector {

  public static void injectFactory(HealthyCenterFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppPre(HealthyCenterFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }
}
