/*
 * Writes the view-model factory and the preferences straight into the fragment's package-visible
 * fields, which onCreateView and bindData later read.
 */
package com.brasaren.micmd.ui.dashboard.consultation;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class ConsultationDetailFragment_MembersInjector {
    public static void injectViewFactory( ConsultationDetailFragment instance,  ViewModelProvider.Factory viewFactory) {
        instance.viewFactory = viewFactory;
    }

    public static void injectApref( ConsultationDetailFragment instance, AppPreferences apref) {
        instance.apref = apref;
    }
}
