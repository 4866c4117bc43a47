/*
 * Sets ForgotPasswordFragment's view model factory field directly; onCreateView reads this field,
 * so it must be set before then.
 */
package com.brasaren.micmd.ui.user;

import android.arch.lifecycle.ViewModelProvider;

public final class ForgotPasswordFragment_MembersInjector {
  public static void injectViewModelFactory(ForgotPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
