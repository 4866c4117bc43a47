/*
 * Converts a MessageModel into the app's Message, decoding Base64 text for text and pdf messages
 * and dropping the extra data of photo and voice messages.
 */
package com.brasaren.micmd.data.mapper;

import android.util.Base64;
import android.util.Log;

import com.brasaren.micmd.model.Message;
import com.brasaren.micmd.model.MessageModel;

public class MessageMapper {
    public static Message messageModelMaptoMessage(MessageModel messageModel) {

        String text = "";
        // Only non-empty text and pdf bodies are decoded; other types get "", and a body that
        // fails to decode also leaves "" after the error is logged.
        if (messageModel.getText().length() > 0 && (messageModel.getType().equals("text") || messageModel.getType().equals("pdf"))) {
            try {
                text = new String(Base64.decode(messageModel.getText().getBytes(), Base64.NO_WRAP));
            }catch (Exception e){
                Log.e("base64 error",e.getMessage());
            }

        }
        String additional = "";
        // additional passes through only when it is non-empty and the type is neither photo nor
        // voice; otherwise it is "".
        if(messageModel.getAdditional()!=null&&messageModel.getAdditional().length()>0&&!"photo".equals(messageModel.getType())&&!"voice".equals(messageModel.getType())){
            additional = messageModel.getAdditional();
        }
        Message message = new Message(messageModel.getId(), messageModel.getChannelId(), messageModel.sender, messageModel.receiver,
                text, messageModel.type, messageModel.file, messageModel.created_at, additional);
        return message;
    }
}
