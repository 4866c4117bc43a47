/*
 * Single-method callback that receives one boolean, named isWifi.
 */
package com.brasaren.micmd.util;

public interface MyCallBack {
    void UpdateOssTokenCallBack(boolean isWifi);
}
