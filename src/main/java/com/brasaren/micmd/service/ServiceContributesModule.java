package com.brasaren.micmd.service;

import dagger.Module;

/**
 * Module of the ForegroundService subcomponent. The service injects nothing, so it declares no
 * bindings of its own.
 */
@Module
public abstract class ServiceContributesModule {
}
