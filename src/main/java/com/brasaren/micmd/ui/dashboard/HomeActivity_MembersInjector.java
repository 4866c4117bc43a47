/*
 * Static setters copy collaborators into HomeActivity's fields, and each method writes exactly one
 * field. The activity's fields must therefore be visible from this package, and every needed
 * setter must run before the activity reads its field.
 */
package com.brasaren.micmd.ui.dashboard;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.db.MessageDao;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.perfs.AppPreferences;

public final class HomeActivity_MembersInjector {
    /**
     * This writes viewModelFactory. injectViewFactory below fills the separate viewFactory field,
     * so both must be called to set both fields.
     */
    public static void injectViewModelFactory(HomeActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAppPreferences(HomeActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectAppExecutors(HomeActivity instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    public static void injectChannelDao(HomeActivity instance, ChannelDao channelDao) {
        instance.channelDao = channelDao;
    }

    public static void injectChannelMemberDao(HomeActivity instance, ChannelMemberDao channelMemberDao) {
        instance.channelMemberDao = channelMemberDao;
    }

    public static void injectMessageDao(HomeActivity instance, MessageDao messageDao) {
        instance.messageDao = messageDao;
    }

    public static void injectViewFactory(HomeActivity instance, ViewModelProvider.Factory viewFactory) {
        instance.viewFactory = viewFactory;
    }

    /**
     * This fills appPre, which is distinct from the appPreferences field written by
     * injectAppPreferences.
     */
    public static void injectAppPre(HomeActivity instance, AppPreferences appPre) {
        instance.appPre = appPre;
    }
}
