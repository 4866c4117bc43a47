/*
 * Assigns each of a ChatFragment's dependencies by writing the given object straight into the
 * matching package-visible field of that fragment, one static method per field. No method checks
 * its arguments, so passing null leaves the field null, and a second call simply overwrites the
 * earlier value. The fragment has all of its dependencies only after the caller has run all seven
 * setters.
 */
package com.brasaren.micmd.ui.conversation;

import android.arch.lifecycle.ViewModelProvider;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.db.MessageDao;
import com.brasaren.micmd.data.db.UserDao;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.perfs.AppPreferences;

public final class ChatFragment_MembersInjector {
    public static void injectViewModelFactory(ChatFragment instance, ViewModelProvider.Factory viewModelFactory){
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMPrefer(ChatFragment instance, AppPreferences mPrefer){
        instance.mPrefer = mPrefer;
    }

    public static void injectMessageDao(ChatFragment instance, MessageDao messageDao){
        instance.messageDao = messageDao;
    }

    public static void injectChannelDao(ChatFragment instance, ChannelDao channelDao){
        instance.channelDao = channelDao;
    }

    public static void injectUserDao(ChatFragment instance, UserDao userDao){
        instance.userDao = userDao;
    }

    public static void injectChannelMemberDao(ChatFragment instance, ChannelMemberDao channelMemberDao){
        instance.channelMemberDao = channelMemberDao;
    }

    public static void injectAppExecutors(ChatFragment instance, AppExecutors appExecutors){
        instance.appExecutors = appExecutors;
    }
}
