/*
 * Static helpers that write SignInFragment's two package-visible injected fields, so Dagger can
 * fill viewModelFactory and preferences on an existing instance.
 */
package com.brasaren.micmd.ui.user;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class SignInFragment_MembersInjector {
  public static void injectViewModelFactory(SignInFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(SignInFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
