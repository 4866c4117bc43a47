/*
 * Sets the ViewModel factory on a FileFragment by writing its package-private field directly.
 */
package com.brasaren.micmd.ui.dashboard.document;

import android.arch.lifecycle.ViewModelProvider;

public final class FileFragment_MembersInjector {
  public static void injectFactory(FileFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
