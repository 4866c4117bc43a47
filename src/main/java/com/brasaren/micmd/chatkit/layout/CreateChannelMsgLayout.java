/*
 * Binds a channel-creation message row; the constructor receives the holder and position and sets
 * no views.
 */
package com.brasaren.micmd.chatkit.layout;

import com.brasaren.micmd.ui.conversation.holders.CreateChannelMessageViewHolder;

public class CreateChannelMsgLayout {
    public CreateChannelMsgLayout(CreateChannelMessageViewHolder holder, int position){
    }
}
