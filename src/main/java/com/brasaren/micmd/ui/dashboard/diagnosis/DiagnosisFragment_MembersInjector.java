/*
 * Assigns the two injected fields of DiagnosisFragment directly. Those fields are package-private,
 * so this class shares the fragment's package.
 */
package com.brasaren.micmd.ui.dashboard.diagnosis;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class DiagnosisFragment_MembersInjector {
  public static void injectViewFactory(
      DiagnosisFragment instance, ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectAppPre(DiagnosisFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }
}
