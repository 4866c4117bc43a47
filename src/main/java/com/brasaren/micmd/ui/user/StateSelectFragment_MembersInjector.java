/*
 * Writes the injected factory straight into StateSelectFragment's field, which must therefore be
 * visible within the package.
 */
package com.brasaren.micmd.ui.user;

import android.arch.lifecycle.ViewModelProvider;

public final class StateSelectFragment_MembersInjector {
  public static void injectViewModelFactory(StateSelectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
