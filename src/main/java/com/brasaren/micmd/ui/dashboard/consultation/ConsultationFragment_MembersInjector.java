/*
 * Static helpers that assign the fragment's two injected package-private fields, viewFactory and
 * appPre, from values supplied by the injection component.
 */
package com.brasaren.micmd.ui.dashboard.consultation;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class ConsultationFragment_MembersInjector {
  public static void injectViewFactory(ConsultationFragment instance, ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectAppPre(ConsultationFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }
}
