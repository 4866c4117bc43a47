/*
 * Static setters that store the preferences object and the view-model factory in the two injected
 * fields of a DoctorInfo instance.
 */
package com.brasaren.micmd.ui.userinfo.doctor;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class DoctorInfo_MembersInjector {

  public static void injectMPref(DoctorInfo instance, AppPreferences mPref) {
    instance.mPref = mPref;
  }

  public static void injectFactory(DoctorInfo instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
