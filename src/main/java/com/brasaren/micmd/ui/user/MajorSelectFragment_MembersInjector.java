/*
 * Sets MajorSelectFragment's package-private view model factory, which onCreateView reads when it
 * creates the view model.
 */
package com.brasaren.micmd.ui.user;

import android.arch.lifecycle.ViewModelProvider;

public final class MajorSelectFragment_MembersInjector {
  public static void injectViewModelFactory(MajorSelectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
