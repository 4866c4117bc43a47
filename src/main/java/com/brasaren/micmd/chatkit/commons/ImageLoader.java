package com.brasaren.micmd.chatkit.commons;

import android.support.annotation.Nullable;
import android.widget.ImageView;

/**
 *  加载聊天图片
 */
public interface ImageLoader {
    /**
     * @param imageView 显示图片控件
     * @param url 图片地址
     * @param payload 其他参数
     */
    void loadImage(ImageView imageView, @Nullable String url, @Nullable Object payload);
}
