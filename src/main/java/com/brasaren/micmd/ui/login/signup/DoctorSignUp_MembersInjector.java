/*
 * Assigns DoctorSignUp's injected fields directly; the fields are package-private, so these static
 * setters in the same package can write them.
 */
package com.brasaren.micmd.ui.login.signup;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class DoctorSignUp_MembersInjector {
  public static void injectMPref(DoctorSignUp instance, AppPreferences mPref) {
    instance.mPref = mPref;
  }

  public static void injectFactory(DoctorSignUp instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
