/*
 * Injects preferences by assigning the given AppPreferences straight to the application's mPrefer
 * field.
 */
package com.brasaren.micmd;

import com.brasaren.micmd.data.perfs.AppPreferences;

@SuppressWarnings("MissingDocs")
public final class MicMDApplication_MembersInjector {
  public static void injectMPrefer(MicMDApplication instance, AppPreferences mPrefer) {
    instance.mPrefer = mPrefer;
  }
}
