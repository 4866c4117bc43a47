/*
 * Static setters that fill CodeFragment's package-private injected fields: preferences, view-model
 * factory and executors. Each one only assigns the passed value.
 */
package com.brasaren.micmd.ui.dashboard.setting;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.perfs.AppPreferences;

public final class CodeFragment_MembersInjector {

    public static void injectAPref(CodeFragment instance, AppPreferences aPref) {
        instance.aPref = aPref;
    }

    public static void injectViewFactory(CodeFragment instance, ViewModelProvider.Factory viewFactory) {
        instance.viewFactory = viewFactory;
    }


    public static void injectExecutors(CodeFragment instance, AppExecutors executors) {
        instance.executors = executors;
    }
}
