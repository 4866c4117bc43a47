/*
 * Sets DepositFragment's two injected fields on an existing instance. The factory must be set
 * before onCreateView, and the preferences before a withdrawal reads the user id.
 */
package com.brasaren.micmd.ui.dashboard.income;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class DepositFragment_MembersInjector {
  public static void injectViewFactory(DepositFragment instance,
      ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectAppPre(DepositFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }


}
