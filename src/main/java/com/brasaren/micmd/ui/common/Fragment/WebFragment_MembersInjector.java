/*
 * Assigns WebFragment's view model factory, which must happen before onCreateView uses it.
 */
package com.brasaren.micmd.ui.common.Fragment;

import android.arch.lifecycle.ViewModelProvider;

public final class WebFragment_MembersInjector {
  public static void injectViewModelFactory(WebFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
