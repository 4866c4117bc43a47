/*
 * Sets FolderFragment's two injected fields, viewFactory and appPre, directly on a given instance;
 * both must be set before onCreateView reads them.
 */
package com.brasaren.micmd.ui.dashboard.document;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class FolderFragment_MembersInjector {
  public static void injectViewFactory(FolderFragment instance, ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectAppPre(FolderFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }
}
