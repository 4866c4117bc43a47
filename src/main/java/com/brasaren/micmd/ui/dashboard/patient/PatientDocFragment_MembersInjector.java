/*
 * Sets PatientDocFragment's package-private factory field directly; this must happen before
 * onCreateView reads it.
 */
package com.brasaren.micmd.ui.dashboard.patient;

import android.arch.lifecycle.ViewModelProvider;

public final class PatientDocFragment_MembersInjector {

    public static void injectFactory(PatientDocFragment instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }

}
