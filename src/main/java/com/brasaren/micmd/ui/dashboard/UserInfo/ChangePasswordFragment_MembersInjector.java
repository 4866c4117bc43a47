/*
 * Static helpers assign the view-model factory and preferences straight into
 * ChangePasswordFragment's package-private injected fields; each call overwrites the field with
 * the value given.
 */
package com.brasaren.micmd.ui.dashboard.UserInfo;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class ChangePasswordFragment_MembersInjector {
  public static void injectApref(ChangePasswordFragment instance, AppPreferences apref) {
    instance.apref = apref;
  }

  public static void injectViewFactory(ChangePasswordFragment instance,
      ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
