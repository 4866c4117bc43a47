/*
 * Static setters that place each dependency into DoctorDetailNewFragment's package-visible fields,
 * one method per field: factory, appPre, appExecutors, channelDao and channelMemberDao.
 */
package com.brasaren.micmd.ui.dashboard.doctor;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.perfs.AppPreferences;

public final class DoctorDetailNewFragment_MembersInjector {
  /**
   * Assigns the field directly, so the fragment's injected fields must not become private.
   */
  public static void injectFactory(DoctorDetailNewFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppPre(DoctorDetailNewFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }

  public static void injectAppExecutors(DoctorDetailNewFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectChannelDao(DoctorDetailNewFragment instance, ChannelDao channelDao) {
    instance.channelDao = channelDao;
  }

  public static void injectChannelMemberDao(DoctorDetailNewFragment instance,
      ChannelMemberDao channelMemberDao) {
    instance.channelMemberDao = channelMemberDao;
  }
}
