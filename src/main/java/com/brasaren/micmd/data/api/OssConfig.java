/*
 * Holds the shared Alibaba OSS client together with the settings it is built from. Callers set the
 * endpoint, bucket, key, secret and token through the setters, then call init to build the client;
 * until set, these fields are empty strings. checkOssExpired compares the stored expiry with the
 * current time, and updateOSSToken swaps in credentials built from the current key, secret and
 * token. generateFileUrl signs a temporary URL for an object in the bucket.
 */
package com.brasaren.micmd.data.api;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.brasaren.common.util.DateUtils;

import java.util.Date;

public class OssConfig {

    private volatile static OssConfig mInstance = null;

    /**
     * Lazily creates the shared instance on the first call and returns it afterwards.
     */
    public static OssConfig getInstance() {
        if (mInstance == null) {
            synchronized (OssConfig.class) {
                mInstance = new OssConfig();
            }
        }
        return mInstance;
    }

    private OSS oss;
    private String OSS_ENDPOINT = "";
    private String BUCKET_NAME = "";
    private String OSS_KEY = "";
    private String OSS_KEY_SECRET = "";
    private String OSS_TOKEN = "";
    private String expireTime;
    private String directory;

    /**
     * Reads key, secret, token and endpoint at call time, so the setters must run first. Later
     * credential changes take effect only through updateOSSToken, and an endpoint change only
     * through another init.
     */
    public void init(Context context) {

        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(OSS_KEY, OSS_KEY_SECRET, OSS_TOKEN);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        oss = new OSSClient(context, OSS_ENDPOINT, credentialProvider, conf);

        OSSLog.enableLog();

    }

    /**
     * Expired means the expiry is at or before now, so an expiry equal to the current millisecond
     * counts as expired. If parsing throws, the exception is printed and the method reports not
     * expired.
     */
    public boolean checkOssExpired() {
        boolean isExpired = false;
        try {
            Date expire = DateUtils.stringToDate(expireTime, "yyyy-MM-dd'T'HH:mm:ss'Z'");
            Long expireDate = expire.getTime();
            Long nowDate = System.currentTimeMillis();
            if (expireDate.compareTo(nowDate) <= 0) {
                isExpired = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isExpired;
    }

    /**
     * Needs the client from init; call it after the new key, secret and token have been set.
     */
    public void updateOSSToken() {
        oss.updateCredentialProvider(new OSSStsTokenCredentialProvider(OSS_KEY, OSS_KEY_SECRET, OSS_TOKEN));
    }

    /**
     * 生成文件访问的签名地址
     */
    public String generateFileUrl(String objectKey) {
        Log.e("","");
        // Stays empty when init has not run or signing throws ClientException; otherwise it is the
        // URL for objectKey in the current bucket, valid for 60 * 60 = 3600 seconds.
        String url = "";
        if (oss == null) {

        } else {
            try {
                url = oss.presignConstrainedObjectURL(BUCKET_NAME, objectKey, 60 * 60);
            } catch (ClientException e) {

            }
        }
        return url;
    }

    public void setOSS_ENDPOINT(String OSS_ENDPOINT) {
        this.OSS_ENDPOINT = OSS_ENDPOINT;
    }

    public String getBUCKET_NAME() {
        return BUCKET_NAME;
    }

    public void setBUCKET_NAME(String BUCKET_NAME) {
        this.BUCKET_NAME = BUCKET_NAME;
    }

    public void setOSS_KEY(String OSS_KEY) {
        this.OSS_KEY = OSS_KEY;
    }

    public void setOSS_KEY_SECRET(String OSS_KEY_SECRET) {
        this.OSS_KEY_SECRET = OSS_KEY_SECRET;
    }

    public void setOSS_TOKEN(String OSS_TOKEN) {
        this.OSS_TOKEN = OSS_TOKEN;
    }

    public OSS getOss() {
        return oss;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getDirectory() {
        return directory;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }
}
