/*
 * Dagger factory for StateSelectViewModel, which takes no arguments: create() always returns the
 * one static INSTANCE, and each get() calls provideInstance for a new view model.
 */
package com.brasaren.micmd.ui.user;

import dagger.internal.Factory;

public final class StateSelectViewModel_Factory implements Factory<StateSelectViewModel> {

  private static final StateSelectViewModel_Factory INSTANCE = new StateSelectViewModel_Factory();

  @Override
  public StateSelectViewModel get() {
    return provideInstance();
  }

  public static StateSelectViewModel provideInstance() {
    return new StateSelectViewModel();
  }

  public static StateSelectViewModel_Factory create() {
    return INSTANCE;
  }
}
