/*
 * Assigns each of the fragment's five injected fields from a supplied value, with one static
 * method per field. The fields are package-private, which lets this class in the same package set
 * them directly. appPre and viewFactory are read in onCreateView, so those two must be set before
 * the view is created.
 */
package com.brasaren.micmd.ui.dashboard.patient;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.perfs.AppPreferences;

public final class PatientDetailFragment_MembersInjector {
  public static void injectAppPre(PatientDetailFragment instance, AppPreferences appPre) {
    instance.appPre = appPre;
  }

  public static void injectViewFactory(PatientDetailFragment instance,
      ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectChannelDao(PatientDetailFragment instance, ChannelDao channelDao) {
    instance.channelDao = channelDao;
  }

  public static void injectChannelMemberDao(PatientDetailFragment instance,
      ChannelMemberDao channelMemberDao) {
    instance.channelMemberDao = channelMemberDao;
  }

  public static void injectAppExecutors(PatientDetailFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
