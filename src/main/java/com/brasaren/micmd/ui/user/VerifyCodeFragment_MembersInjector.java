/*
 * Assigns the view model factory to a VerifyCodeFragment's field, which onCreateView needs before
 * it asks ViewModelProviders for the view model.
 */
package com.brasaren.micmd.ui.user;

import android.arch.lifecycle.ViewModelProvider;

public final class VerifyCodeFragment_MembersInjector {
  public static void injectViewModelFactory(VerifyCodeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
