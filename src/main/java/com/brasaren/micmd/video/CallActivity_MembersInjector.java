/*
 * Sets CallActivity's two injected fields, one per static method, by writing each field directly,
 * so neither field may be private.
 */
package com.brasaren.micmd.video;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class CallActivity_MembersInjector {
  public static void injectViewFactory(CallActivity instance,
      ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectAppPre(CallActivity instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }
}
