/*
 * Static helpers that store injected preferences and the REST service into MainActivity's
 * package-private fields, each simply assigning its argument.
 */
package com.brasaren.micmd.ui.main;

import com.brasaren.micmd.data.api.RestApiService;
import com.brasaren.micmd.data.perfs.AppPreferences;

public final class MainActivity_MembersInjector {

  public static void injectMPrefs(MainActivity instance, AppPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectApiService(MainActivity instance, RestApiService apiService) {
    instance.apiService = apiService;
  }

}
