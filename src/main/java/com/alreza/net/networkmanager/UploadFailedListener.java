/*
 * Callback reporting a failed upload by file name, response code and message.
 */
package com.alreza.net.networkmanager;

public interface UploadFailedListener
{
    public void onUploadFailed(String fileName, int responseCode, String responseMessage);
}
