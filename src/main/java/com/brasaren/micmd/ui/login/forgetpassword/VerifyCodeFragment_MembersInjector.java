/*
 * Assigns the view-model factory supplied by dependency injection to a VerifyCodeFragment's field,
 * which this same-package assignment can reach directly.
 */
package com.brasaren.micmd.ui.login.forgetpassword;

import android.arch.lifecycle.ViewModelProvider;

public final class VerifyCodeFragment_MembersInjector {
    public static void injectViewModelFactory(VerifyCodeFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
