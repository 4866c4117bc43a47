/*
 * Static helpers assign the view-model factory and preferences directly into UserInfoFragment's
 * package-private fields, replacing any earlier value.
 */
package com.brasaren.micmd.ui.dashboard.UserInfo;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class UserInfoFragment_MembersInjector {
  public static void injectViewFactory(UserInfoFragment instance,
      ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectAPref(UserInfoFragment instance, AppPreferences aPref) {
    instance.aPref = aPref;
  }
}
