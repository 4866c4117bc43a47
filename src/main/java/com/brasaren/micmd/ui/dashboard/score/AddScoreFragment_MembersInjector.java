/*
 * Static helpers that assign AddScoreFragment's two injected fields, the view-model factory and
 * the preferences, by writing the package-private fields directly.
 */
package com.brasaren.micmd.ui.dashboard.score;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class AddScoreFragment_MembersInjector {

    public static void injectViewFactory(AddScoreFragment instance,
                                         ViewModelProvider.Factory viewFactory) {
        instance.viewFactory = viewFactory;
    }


    public static void injectAppPre(AddScoreFragment instance, AppPreferences appPre) {
        instance.appPre = appPre;
    }
}
