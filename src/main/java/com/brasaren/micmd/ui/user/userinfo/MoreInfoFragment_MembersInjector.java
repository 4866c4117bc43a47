/*
 * Sets MoreInfoFragment's AppPreferences and view model factory fields; both must be in place
 * before onCreateView and saveInfo use them.
 */
package com.brasaren.micmd.ui.user.userinfo;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class MoreInfoFragment_MembersInjector {
  public static void injectAppPre(MoreInfoFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }

  public static void injectFactory(MoreInfoFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
