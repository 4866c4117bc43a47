/*
 * Fills PatientSignUp's two injected fields, mPref and factory, with one static method each; they
 * assign the fields directly, which requires those fields not to be private.
 */
package com.brasaren.micmd.ui.login.signup;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class PatientSignUp_MembersInjector {

  public static void injectMPref(PatientSignUp instance, AppPreferences mPref) {
    instance.mPref = mPref;
  }

  public static void injectFactory(PatientSignUp instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
