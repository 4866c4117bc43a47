/*
 * Sets the fragment's injected fields directly, which is why factory and appPre are
 * package-visible; each method assigns exactly one field.
 */
package com.brasaren.micmd.ui.dashboard.document;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class DocManagerEhrFragment_MembersInjector {
  public static void injectFactory(DocManagerEhrFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppPre(DocManagerEhrFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }
}
