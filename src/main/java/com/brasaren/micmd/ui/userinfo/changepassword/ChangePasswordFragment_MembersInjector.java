/*
 * Static setters that assign the fragment's two injected package-private fields, the preferences
 * store and the view-model factory, by storing each given value on the instance.
 */
package com.brasaren.micmd.ui.userinfo.changepassword;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class ChangePasswordFragment_MembersInjector {

  public static void injectApref(ChangePasswordFragment instance, AppPreferences apref) {
    instance.apref = apref;
  }

  public static void injectViewFactory(
      ChangePasswordFragment instance, ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
