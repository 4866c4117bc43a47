/*
 * Empty Dagger module included by ApplicationModule; it contributes no bindings.
 */
package com.brasaren.micmd.di.module;

import dagger.Module;

@Module
public abstract class ViewModelModule {

}
