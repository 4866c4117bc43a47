/*
 * Static helpers that assign ThirdLoginFragment's two injected fields directly, which is why those
 * fields are package-private.
 */
package com.brasaren.micmd.ui.login.thirdlogin;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class ThirdLoginFragment_MembersInjector {
  public static void injectAppPre(ThirdLoginFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }

  public static void injectFactory(ThirdLoginFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
