/*
 * Static helpers that write the view model factory and executors straight into a
 * RoleSelectFragment's injected fields, before the fragment reads either one.
 */
package com.brasaren.micmd.ui.login;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.common.AppExecutors;

public final class RoleSelectFragment_MembersInjector {
    public static void injectViewModelFactory(RoleSelectFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAppExecutors(RoleSelectFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }
}
