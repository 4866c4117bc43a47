/*
 * Assigns DoctorRegFragment's injected fields directly, one static method per field: the app
 * preferences object and the factory the fragment uses to obtain its view models.
 */
package com.brasaren.micmd.ui.user;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class DoctorRegFragment_MembersInjector {
  public static void injectAppPre(DoctorRegFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }

  public static void injectViewModelFactory(DoctorRegFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
