/*
 * Static setters that fill the three package-visible @Inject fields of GroupInfoFragment. They
 * must run before onCreateView, which reads appPre and factory.
 */
package com.brasaren.micmd.ui.conversation.creategroup;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.perfs.AppPreferences;

public final class GroupInfoFragment_MembersInjector {
  public static void injectAppPre(GroupInfoFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }
  
  public static void injectAppExecutors(GroupInfoFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
  
  public static void injectFactory(GroupInfoFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

}
