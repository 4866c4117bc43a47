/*
 * Static helpers that assign PatientLogin's injected fields directly, which needs those fields to
 * be package-private rather than private.
 */
package com.brasaren.micmd.ui.login.signin;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class PatientLogin_MembersInjector {
  public static void injectPreferences(PatientLogin instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFactory(PatientLogin instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
