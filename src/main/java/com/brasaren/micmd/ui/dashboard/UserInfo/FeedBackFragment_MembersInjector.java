/*
 * Static helpers write the preferences and view-model factory directly into FeedBackFragment's
 * package-private fields, overwriting whatever value each field held before.
 */
package com.brasaren.micmd.ui.dashboard.UserInfo;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class FeedBackFragment_MembersInjector {
  public static void injectAppPreferences(FeedBackFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectViewFactory(FeedBackFragment instance,
      ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
