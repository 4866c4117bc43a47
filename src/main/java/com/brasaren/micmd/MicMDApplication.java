package com.brasaren.micmd;

import android.content.Context;

import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.di.component.DaggerAppComponent;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * The application: builds the Dagger graph once, which then injects every activity, fragment and
 * service, and keeps the application context for code that has no Context of its own.
 */
public class MicMDApplication extends DaggerApplication {

    private static Context context;

    /**
     * Package-visible, as MicMDApplication_MembersInjector assigns it directly.
     */
    @Inject
    AppPreferences mPrefer;

    @Override
    public void onCreate() {
        // Set before the graph is built, so nothing created during injection sees a null context.
        context = getApplicationContext();
        super.onCreate();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().application(this).build();
    }

    /**
     * The application context; null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
