/*
 * Empty Dagger module included in the root component; it contributes no bindings.
 */
package com.brasaren.micmd.di.module;

import dagger.Module;

@Module
public class LocationModule {

}
