/*
 * Writes the injected view model factory straight into the fragment's package-private field.
 */
package com.brasaren.micmd.ui.dashboard.payment;

import android.arch.lifecycle.ViewModelProvider;

public final class PaymentDetailFragment_MembersInjector {
  public static void injectFactory(PaymentDetailFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
