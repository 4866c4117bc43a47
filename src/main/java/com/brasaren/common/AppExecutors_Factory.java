package com.brasaren.common;

import dagger.internal.Factory;

/**
 * The factory is stateless, so one shared instance serves every request. Each get() still builds
 * new executors; the component caches the result.
 */
public final class AppExecutors_Factory implements Factory<AppExecutors> {

  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    return provideInstance();
  }

  public static AppExecutors provideInstance() {
    return new AppExecutors();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }
}
