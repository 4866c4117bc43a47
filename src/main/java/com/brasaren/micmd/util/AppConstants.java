package com.brasaren.micmd.util;

public final class AppConstants {

    /**
     * Feature switches are static but not final, so they can be changed at runtime.
     */
    public static boolean FREEZERO = false;
    /** 是否开启注册医生的功能 */
    public static boolean ENABLEDOCTORREGISTER = false;

    private AppConstants() {
        // This utility class is not publicly instantiable
    }

}
