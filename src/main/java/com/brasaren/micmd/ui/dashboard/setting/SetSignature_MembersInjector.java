/*
 * Assigns the fragment's injected preferences and view model factory directly into its
 * package-private fields; each method only stores the given value.
 */
package com.brasaren.micmd.ui.dashboard.setting;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class SetSignature_MembersInjector {
  public static void injectMPref(SetSignature instance, AppPreferences mPref) {
    instance.mPref = mPref;
  }

  public static void injectFactory(
      SetSignature instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
