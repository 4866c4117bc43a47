/*
 * Assigns the two injected fields of DiagnosisDetailFragment directly. Those fields are
 * package-private, so this class has to live in the fragment's package.
 */
package com.brasaren.micmd.ui.dashboard.diagnosis;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class DiagnosisDetailFragment_MembersInjector {
  public static void injectViewFactory(
      DiagnosisDetailFragment instance, ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectAppPre(
      DiagnosisDetailFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }
}
