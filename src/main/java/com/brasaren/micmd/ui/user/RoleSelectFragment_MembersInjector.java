/*
 * Static helpers that write RoleSelectFragment's two package-visible injected fields, so Dagger
 * can fill viewModelFactory and appExecutors on an existing instance.
 */
package com.brasaren.micmd.ui.user;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.common.AppExecutors;

public final class RoleSelectFragment_MembersInjector {
  public static void injectViewModelFactory(RoleSelectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppExecutors(RoleSelectFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
