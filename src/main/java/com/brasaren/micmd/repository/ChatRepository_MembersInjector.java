/*
 * Assigns the appPreferences field of an existing ChatRepository. ChatRepository_Factory calls it
 * right after construction.
 */
package com.brasaren.micmd.repository;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class ChatRepository_MembersInjector {
    public static void injectAppPreferences(ChatRepository instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

}
