/*
 * Stand-in for the WeChat OpenSDK's com.tencent.mm.opensdk.openapi.IWXAPI: the link to the WeChat
 * app.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(PayReq req);
}
