/*
 * Static setters store collaborators into HomeFragment's fields, one field per method. The
 * fragment's fields must be reachable from this package, and each setter has to run before the
 * fragment reads that field.
 */
package com.brasaren.micmd.ui.dashboard.HomePage;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.db.MessageDao;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.perfs.AppPreferences;

public final class HomeFragment_MembersInjector {
    /**
     * Each call overwrites whatever the field held before.
     */
    public static void injectAppExecutors(HomeFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    /**
     * This fills mPrefer, the fragment's AppPreferences field.
     */
    public static void injectMPrefer(HomeFragment instance, AppPreferences mPrefer) {
        instance.mPrefer = mPrefer;
    }

    public static void injectChannelDao(HomeFragment instance, ChannelDao channelDao) {
        instance.channelDao = channelDao;
    }

    public static void injectChannelMemberDao(HomeFragment instance, ChannelMemberDao channelMemberDao) {
        instance.channelMemberDao = channelMemberDao;
    }

    public static void injectMessageDao(HomeFragment instance, MessageDao messageDao) {
        instance.messageDao = messageDao;
    }

    /**
     * viewFactory is the only view model factory this fragment receives.
     */
    public static void injectViewFactory(HomeFragment instance, ViewModelProvider.Factory viewFactory) {
        instance.viewFactory = viewFactory;
    }
}
