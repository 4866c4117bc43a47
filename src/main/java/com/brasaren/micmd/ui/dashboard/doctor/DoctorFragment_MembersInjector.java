/*
 * Static helpers that set DoctorFragment's package-visible injected fields, factory and appPre,
 * directly on a given instance, with no null checks.
 */
package com.brasaren.micmd.ui.dashboard.doctor;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class DoctorFragment_MembersInjector {
  public static void injectFactory(DoctorFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppPre(DoctorFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }
}
