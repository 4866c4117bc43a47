/*
 * Empty abstract module; a graph that includes it gains no bindings from it.
 */
package com.brasaren.micmd.ui.login;

import dagger.Module;

@Module
public abstract class UserActivityModule {


}
