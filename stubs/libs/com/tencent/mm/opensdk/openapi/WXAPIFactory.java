/*
 * Stand-in for the WeChat OpenSDK's com.tencent.mm.opensdk.openapi.WXAPIFactory: WeChat is not
 * installed here, so the link it makes says so, registers nothing and sends nothing (no network
 * call, nothing paid).
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(PayReq req) {
                return false;
            }
        };
    }
}
