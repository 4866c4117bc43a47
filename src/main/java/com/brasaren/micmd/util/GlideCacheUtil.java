package com.brasaren.micmd.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.brasaren.micmd.data.api.OssConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.Locale;

/**
 * Loads images with Glide and manages its cache. Stored pictures (heads, EHR images) are named by
 * their storage key; they are fetched through a signed URL, which changes every hour, and cached
 * under the key, so a picture is downloaded once.
 */
public class GlideCacheUtil {
    private static GlideCacheUtil instance;

    private GlideCacheUtil() {
    }

    public static synchronized GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * Shows the stored picture with the given key; the placeholder shows while it loads, when it
     * fails, and when there is no key or no storage client yet.
     */
    public static void loadPic(Context context, String key, int placeholder, ImageView imageView) {
        String url = signedUrl(key);
        if (url == null) {
            imageView.setImageResource(placeholder);
            return;
        }
        Glide.with(context)
                .load(new GlideUrl(url, key))
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * Shows a picture that is already a local path or a full URL, such as a photo just picked.
     */
    public static void loadSource(Context context, String source, int placeholder, ImageView imageView) {
        Glide.with(context)
                .load(source)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * Loads the stored picture with the given key as a bitmap and hands it to the callback on the
     * main thread; a failed load reports its GlideException, and a load that cannot start
     * reports the exception.
     */
    public static void loadUrlGetBitmap(Context context, String key, int placeholder, final GlideCallBack callBack) {
        String url = signedUrl(key);
        if (url == null) {
            callBack.GlideLoadCallBackException(new IllegalStateException("no url for " + key));
            return;
        }
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(new GlideUrl(url, key))
                    .apply(new RequestOptions().placeholder(placeholder))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            callBack.GlideLoadCallBackGlideException(e);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            callBack.GlideLoadCallBackSuccess(resource);
                        }
                    });
        } catch (Exception e) {
            callBack.GlideLoadCallBackException(e);
        }
    }

    /**
     * Size of the image disk cache, e.g. "0.00KB" or "12.50MB".
     */
    public String getCacheSize(Context context) {
        return getFormatSize(getFolderSize(getCacheDir(context)));
    }

    /**
     * Clears the disk and the memory cache and removes whatever is left in the cache folder.
     */
    public void clearImageAllCache(Context context) {
        clearImageDiskCache(context);
        clearImageMemoryCache(context);
        final File cacheDir = getCacheDir(context);
        new Thread(new Runnable() {
            @Override
            public void run() {
                deleteFolderFile(cacheDir, true);
            }
        }).start();
    }

    /**
     * Glide clears its disk cache only off the main thread, so from the main thread this runs in
     * the background.
     */
    public void clearImageDiskCache(final Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(context).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(context).clearDiskCache();
        }
    }

    /**
     * Glide clears its memory cache only on the main thread; elsewhere this does nothing.
     */
    public void clearImageMemoryCache(Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        }
    }

    /**
     * The signed URL of a stored picture, or null without a key or a storage client.
     */
    private static String signedUrl(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String url = OssConfig.getInstance().generateFileUrl(key);
        return TextUtils.isEmpty(url) ? null : url;
    }

    private static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
    }

    private static long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        if (files == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File child : files) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    private static void deleteFolderFile(File file, boolean keepRoot) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteFolderFile(child, false);
            }
        }
        if (!keepRoot) {
            file.delete();
        }
    }

    private static String getFormatSize(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }
}
