/*
 * Empty Dagger module for MainActivity; it contributes no bindings or providers.
 */
package com.brasaren.micmd.ui.main;

import dagger.Module;

@Module
public abstract class MainActivityModule {
}
