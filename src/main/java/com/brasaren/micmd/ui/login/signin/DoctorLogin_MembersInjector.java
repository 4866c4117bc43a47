/*
 * Static helpers that assign the injected AppPreferences and ViewModelProvider.Factory fields of a
 * DoctorLogin. They write its package-private fields directly, so this class has to stay in the
 * same package as DoctorLogin.
 */
package com.brasaren.micmd.ui.login.signin;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class DoctorLogin_MembersInjector {
  public static void injectPreferences(DoctorLogin instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFactory(DoctorLogin instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
