/*
 * Static helpers that each assign one of PatientFragment's five injected fields directly, which
 * works because those fields are package-private and this class shares their package. Each field
 * must be set before the code that reads it runs; the factory and preferences are already needed
 * in onCreateView.
 */
package com.brasaren.micmd.ui.dashboard.patient;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.perfs.AppPreferences;

public final class PatientFragment_MembersInjector {

    public static void injectViewFactory(PatientFragment instance, ViewModelProvider.Factory viewFactory) {
        instance.viewFactory = viewFactory;
    }

    public static void injectAppPre(PatientFragment instance, AppPreferences appPreferences) {
        instance.appPre = appPreferences;
    }

    public static void injectChannelMemberDao(PatientFragment instance, ChannelMemberDao channelMemberDao) {
        instance.channelMemberDao = channelMemberDao;
    }

    public static void injectChannelDao(PatientFragment instance, ChannelDao channelDao) {
        instance.channelDao = channelDao;
    }

    public static void injectAppExecutors(PatientFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }
}
