/*
 * Sets the fragment's two injected fields directly. This works because the fields are
 * package-private and this class is in the same package; each method only assigns the given value
 * to the given instance.
 */
package com.brasaren.micmd.ui.dashboard.setting;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class FeedBackFragment_MembersInjector {
  public static void injectViewFactory(
      FeedBackFragment instance, ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectAppPreferences(
      FeedBackFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
