/*
 * Static helper that writes the view model factory into a ForgotPasswordFragment; it must run
 * before onCreateView, which reads that field.
 */
package com.brasaren.micmd.ui.login.forgetpassword;

import android.arch.lifecycle.ViewModelProvider;

public final class ForgotPasswordFragment_MembersInjector {
    public static void injectViewModelFactory(ForgotPasswordFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
