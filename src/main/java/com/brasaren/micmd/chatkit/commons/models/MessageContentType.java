package com.brasaren.micmd.chatkit.commons.models;

import android.support.annotation.Nullable;

/**
 * If message content type will implement this interface you will can create own holders
 */
public interface MessageContentType extends IMessage {

    /**
     * Image messages return the image URL from getFile; it may be null.
     */
    interface Image extends IMessage {
        /**
         * If message contains image you have to override it.
         * @return Image url
         */
        @Override
        @Nullable
        public String getFile();
    }
}
