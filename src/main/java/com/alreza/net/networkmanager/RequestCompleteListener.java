/*
 * Callback receiving a finished server request: the upload parameters, the file, and the response
 * code, message and raw body.
 */
package com.alreza.net.networkmanager;

import com.alreza.net.UploadFile;

import java.util.HashMap;

public interface RequestCompleteListener
{
    public void requestComplete(String server,
                                HashMap<String, Object> uploadParams,
                                UploadFile theFile,
                                int responseCode,
                                String responseMessage,
                                byte[] responseBody);
}
