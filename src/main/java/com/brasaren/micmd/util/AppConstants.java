package com.brasaren.micmd.util;

public final class AppConstants {

    /**
     * Feature switches are static but not final, so they can be changed at runtime.
     */
    public static boolean FREEZERO = false;
    /** 是否开启注册医生的功能 */
    public static boolean ENABLEDOCTORREGISTER = false;

    /** 服务器地址的系统属性名, e.g. -Dmicmd.server=http://127.0.0.1:8080 */
    public static final String SERVER_PROPERTY = "micmd.server";
    /** 未设置时连接本机 */
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8080";

    /**
     * Base address of the app's server, without a trailing slash: the REST API and the websocket
     * both live under it. Read on every call, so it must be set before the network graph is built.
     */
    public static String getServer() {
        String server = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    }

    private AppConstants() {
        // This utility class is not publicly instantiable
    }

}
