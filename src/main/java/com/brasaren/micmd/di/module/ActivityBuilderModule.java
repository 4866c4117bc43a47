/*
 * Empty Dagger module that the root component includes; it declares no bindings itself.
 */
package com.brasaren.micmd.di.module;

import dagger.Module;

@Module
public abstract class ActivityBuilderModule {

}
