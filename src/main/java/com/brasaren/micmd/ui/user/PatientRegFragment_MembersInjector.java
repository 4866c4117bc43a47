/*
 * Field setters for PatientRegFragment. Each static method assigns one package-private field on
 * the given instance: the app preferences or the view model factory.
 */
package com.brasaren.micmd.ui.user;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class PatientRegFragment_MembersInjector {
  public static void injectAppPre(PatientRegFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }

  public static void injectViewModelFactory(PatientRegFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
