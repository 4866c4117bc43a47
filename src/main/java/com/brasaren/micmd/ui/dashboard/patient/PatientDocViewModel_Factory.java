/*
 * Dagger factory shared as one stateless instance. Each get or provideInstance call builds a new
 * PatientDocViewModel through its package-private constructor.
 */
package com.brasaren.micmd.ui.dashboard.patient;

import dagger.internal.Factory;

public final class PatientDocViewModel_Factory implements Factory<PatientDocViewModel> {

  private static final PatientDocViewModel_Factory INSTANCE = new PatientDocViewModel_Factory();

  @Override
  public PatientDocViewModel get() {
    return provideInstance();
  }

  public static PatientDocViewModel provideInstance() {
    return new PatientDocViewModel();
  }

  public static PatientDocViewModel_Factory create() {
    return INSTANCE;
  }
}
