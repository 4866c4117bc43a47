/*
 * Declares an empty Dagger module that has no bindings or subcomponents.
 */
package com.brasaren.micmd.ui.dashboard;

import dagger.Module;

@Module
public abstract class HomeActivityModule {
}
