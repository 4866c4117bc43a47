/*
 * Sets LanguageSelectFragment's view model factory field directly; onCreateView uses it, so it
 * must be set before then.
 */
package com.brasaren.micmd.ui.user;

import android.arch.lifecycle.ViewModelProvider;

public final class LanguageSelectFragment_MembersInjector {
  public static void injectViewModelFactory(LanguageSelectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
