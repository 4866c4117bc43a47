/*
 * Sets SettingFragment's three injected fields by direct assignment, which needs those fields to
 * be package-private rather than private.
 */
package com.brasaren.micmd.ui.dashboard.setting;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.perfs.AppPreferences;

public final class SettingFragment_MembersInjector {
  public static void injectAPref(SettingFragment instance, AppPreferences aPref) {
    instance.aPref = aPref;
  }

  public static void injectViewFactory(SettingFragment instance,
      ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectAppExecutors(SettingFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
