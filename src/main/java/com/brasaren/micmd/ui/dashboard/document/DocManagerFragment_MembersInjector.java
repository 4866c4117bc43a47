/*
 * Static helpers that assign DocManagerFragment's two injected package-private fields, the
 * view-model factory and app preferences, on a given instance.
 */
package com.brasaren.micmd.ui.dashboard.document;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class DocManagerFragment_MembersInjector {

	public static void injectFactory(DocManagerFragment instance, ViewModelProvider.Factory factory) {
		instance.factory = factory;
	}

	public static void injectAppPre(DocManagerFragment instance, AppPreferences appPre) {
		instance.appPre = appPre;
	}
}
