/*
 * Static setters that place the view-model factory and the preferences store into the matching
 * fields of a DoctorAuthorization instance.
 */
package com.brasaren.micmd.ui.userinfo.doctor;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class DoctorAuthorization_MembersInjector {

  public static void injectFactory(DoctorAuthorization instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectMPref(DoctorAuthorization instance, AppPreferences mPref) {
    instance.mPref = mPref;
  }
}
