/*
 * Assigns the fragment's injected factory and preferences fields directly; the fragment keeps
 * these fields non-private so these same-package helpers can set them.
 */
package com.brasaren.micmd.ui.dashboard.diagnosis;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class AddDiagnosisFragment_MembersInjector {
  public static void injectFactory(AddDiagnosisFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppPre(AddDiagnosisFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }
}
