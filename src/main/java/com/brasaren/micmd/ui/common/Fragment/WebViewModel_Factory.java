/*
 * Dagger factory for WebViewModel: create() returns one shared factory, and each get() builds a
 * new view model through provideInstance.
 */
package com.brasaren.micmd.ui.common.Fragment;

import dagger.internal.Factory;

public final class WebViewModel_Factory implements Factory<WebViewModel> {

  /**
   * It holds no state, so this one instance serves every create() call.
   */
  private static final WebViewModel_Factory INSTANCE = new WebViewModel_Factory();

  @Override
  public WebViewModel get() {
    return provideInstance();
  }

  public static WebViewModel provideInstance() {
    return new WebViewModel();
  }

  public static WebViewModel_Factory create() {
    return INSTANCE;
  }
}
