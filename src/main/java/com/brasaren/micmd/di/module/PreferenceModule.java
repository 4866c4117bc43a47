/*
 * Dagger module that creates AppPreferences from a Context, marked singleton so the root component
 * reuses one instance.
 */
package com.brasaren.micmd.di.module;

import android.content.Context;

import com.brasaren.micmd.data.perfs.AppPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PreferenceModule {

    @Provides
    @Singleton
    public AppPreferences providePreferences(Context context) {
        return new AppPreferences(context);
    }

}
