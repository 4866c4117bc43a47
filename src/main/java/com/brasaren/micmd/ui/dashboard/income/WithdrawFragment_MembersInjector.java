/*
 * Sets WithdrawFragment's injected view model factory and preferences by assigning them directly
 * to its package-visible fields.
 */
package com.brasaren.micmd.ui.dashboard.income;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class WithdrawFragment_MembersInjector {
  public static void injectViewFactory(WithdrawFragment instance,
      ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectAppPre(WithdrawFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }
}
