/*
 * Assigns the appPreferences field of an existing UserRepository. UserRepository_Factory calls it
 * right after construction.
 */
package com.brasaren.micmd.repository;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class UserRepository_MembersInjector {
    public static void injectAppPreferences(UserRepository instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

}
