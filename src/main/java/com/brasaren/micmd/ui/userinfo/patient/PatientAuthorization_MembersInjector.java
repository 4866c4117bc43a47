/*
 * Static helpers that write the injected AppPreferences and ViewModelProvider.Factory into a
 * PatientAuthorization's package-visible fields; factory has to be in place before onCreateView
 * reads it.
 */
package com.brasaren.micmd.ui.userinfo.patient;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class PatientAuthorization_MembersInjector {

  public static void injectMPref(PatientAuthorization instance, AppPreferences mPref) {
    instance.mPref = mPref;
  }

  public static void injectFactory(
      PatientAuthorization instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
