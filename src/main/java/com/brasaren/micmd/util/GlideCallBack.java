/*
 * Callback for a bitmap load, with one success method and separate methods for general and Glide
 * exceptions.
 */
package com.brasaren.micmd.util;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;

public interface GlideCallBack {
    void GlideLoadCallBackSuccess(Bitmap bitmap);

    void GlideLoadCallBackException(Exception e);

    void GlideLoadCallBackGlideException(GlideException e);
}
