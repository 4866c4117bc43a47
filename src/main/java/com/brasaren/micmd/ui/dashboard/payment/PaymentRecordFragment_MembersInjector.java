/*
 * Sets both injected dependencies of PaymentRecordFragment, its view model factory and app
 * preferences, by writing its package-private fields. Both must be set before onCreateView runs.
 */
package com.brasaren.micmd.ui.dashboard.payment;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class PaymentRecordFragment_MembersInjector {
  public static void injectFactory(PaymentRecordFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppPre(PaymentRecordFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }
}
