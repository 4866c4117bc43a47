/*
 * Static setters that assign each dependency straight into DoctorDetailFragment's package-visible
 * fields, one method per field; the fields cannot be private for these assignments to compile.
 */
package com.brasaren.micmd.ui.dashboard.doctor;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.perfs.AppPreferences;

public final class DoctorDetailFragment_MembersInjector {
  /**
   * Each call simply overwrites the field, so the last value passed wins.
   */
  public static void injectFactory(
      DoctorDetailFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppPre(
      DoctorDetailFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }

  public static void injectAppExecutors(
      DoctorDetailFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectChannelDao(
      DoctorDetailFragment instance, ChannelDao channelDao) {
    instance.channelDao = channelDao;
  }

  public static void injectChannelMemberDao(
      DoctorDetailFragment instance, ChannelMemberDao channelMemberDao) {
    instance.channelMemberDao = channelMemberDao;
  }
}
