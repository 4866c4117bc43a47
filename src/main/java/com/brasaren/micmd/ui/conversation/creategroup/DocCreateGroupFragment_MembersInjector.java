/*
 * Static setters that write each dependency straight into the fragment's package-private injected
 * fields. They reach those fields only because this class shares the fragment's package. No checks
 * are made, so a null passed in is stored as is.
 */
package com.brasaren.micmd.ui.conversation.creategroup;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.perfs.AppPreferences;

/**
 * Each method sets exactly one field and does not depend on the others having run.
 */
public final class DocCreateGroupFragment_MembersInjector {
  public static void injectAppPre(DocCreateGroupFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }

  public static void injectChannelDao(DocCreateGroupFragment instance, ChannelDao channelDao) {
    instance.channelDao = channelDao;
  }

  public static void injectChannelMemberDao(DocCreateGroupFragment instance,
      ChannelMemberDao channelMemberDao) {
    instance.channelMemberDao = channelMemberDao;
  }

  public static void injectAppExecutors(DocCreateGroupFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectFactory(DocCreateGroupFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
