/*
 * Glide URL whose cache key is the given file name, not the URL, so loads with the same file name
 * share one cache entry.
 */
package com.brasaren.micmd.util;

public class GlideUrl extends com.bumptech.glide.load.model.GlideUrl {
    private String mUrl;
    private String fileName;

    public GlideUrl(String url, String fileName) {
        super(url);
        mUrl = url;
        this.fileName = fileName;
    }

    @Override
    public String getCacheKey() {
        return fileName;
    }
}
