/*
 * Static setters that place the view-model factory and the preferences object into the fragment's
 * package-private fields; both must run before onCreateView reads them.
 */
package com.brasaren.micmd.ui.user.userinfo;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class UserDescFragment_MembersInjector {
  public static void injectFactory(UserDescFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppPre(UserDescFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }
}
