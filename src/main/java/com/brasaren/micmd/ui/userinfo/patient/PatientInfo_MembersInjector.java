/*
 * Static helpers that assign the injected preferences and view-model factory straight into a
 * PatientInfo instance's fields.
 */
package com.brasaren.micmd.ui.userinfo.patient;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class PatientInfo_MembersInjector {
  public static void injectMPref(PatientInfo instance, AppPreferences mPref) {
    instance.mPref = mPref;
  }

  public static void injectFactory(PatientInfo instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
