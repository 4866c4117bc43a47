/*
 * Assigns the appPreferences field of an existing DashBoardRepository. DashBoardRepository_Factory
 * calls it right after construction.
 */
package com.brasaren.micmd.repository;

import com.brasaren.micmd.data.perfs.AppPreferences;

public final class DashBoardRepository_MembersInjector {
    public static void injectAppPreferences(DashBoardRepository instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

}
