/*
 * Static setters that write each injected dependency straight into CreateGroupFragment's
 * package-visible fields, storing the argument with no checks. The factory must already be set
 * when onCreateView runs, since onCreateView builds the view model from it at once. Preferences,
 * executors and the DAOs are used later by the fetch and save paths.
 */
package com.brasaren.micmd.ui.conversation.creategroup;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.perfs.AppPreferences;

public final class CreateGroupFragment_MembersInjector {
  public static void injectAppPre(CreateGroupFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }

  public static void injectAppExecutors(CreateGroupFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectFactory(CreateGroupFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectChannelDao(CreateGroupFragment instance, ChannelDao channelDao) {
    instance.channelDao = channelDao;
  }

  public static void injectChannelMemberDao(CreateGroupFragment instance,
      ChannelMemberDao channelMemberDao) {
    instance.channelMemberDao = channelMemberDao;
  }
}
