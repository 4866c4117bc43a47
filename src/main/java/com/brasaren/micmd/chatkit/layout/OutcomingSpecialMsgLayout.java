/*
 * Fills an outgoing special chat message into its view holder when constructed. It parses the
 * creation time and shows it in the time format, picks a label and an icon from the message type,
 * and wires the bubble's click to a listener. The label comes from getShowTextWithType, which
 * reads mContext, so the context is stored before it is needed. The click lambda reads the
 * listener field only when tapped, so the listener attached afterwards through the chained
 * setClickListener call is the one invoked.
 */
package com.brasaren.micmd.chatkit.layout;

import android.content.Context;
import android.view.View;

import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.chatkit.commons.models.IMessage;
import com.brasaren.micmd.chatkit.utils.DateFormatter;
import com.brasaren.micmd.model.Message;
import com.brasaren.micmd.ui.conversation.holders.OutcomingSpecialMessageViewHolder;

import java.text.ParseException;
import java.util.Date;

public class OutcomingSpecialMsgLayout<MESSAGE extends IMessage> {

    private ClickSpecialMessageListener clickSpecialMessageListener;
    public OutcomingSpecialMsgLayout(OutcomingSpecialMessageViewHolder viewHolder, MESSAGE message, int position , Context context) {
        mContext = context;
        // Starts as the current time, which is what gets shown if the timestamp can't be parsed.
        Date date = new Date();
        try {
            // Timestamps longer than 28 characters are parsed with the INITIAL_TIME_NOZ template
            // and shorter ones with INITIAL_TIME.
            date = DateUtils.stringToDate(
                    message.getCreated_at(),
                    (message.getCreated_at().length() > 28) ?
                            DateFormatter.Template.INITIAL_TIME_NOZ.get():
                            DateFormatter.Template.INITIAL_TIME.get());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        viewHolder.chat_time.setText(DateFormatter.format(date,DateFormatter.Template.TIME.get()));

        viewHolder.specialText.setText(getShowTextWithType(message.getType(),message.getText()));

        viewHolder.voice_group.setOnClickListener(v -> clickSpecialMessageListener.OutcommingItemClick((Message) message));

        // Types other than these three leave the icon as the holder already had it.
        if (message.getType().equals("diagnosis_new")){
            viewHolder.specialIcon.setImageResource(R.mipmap.message_note_outcoming);
        }else if (message.getType().equals("ehr_request")){
            viewHolder.specialIcon.setImageResource(R.mipmap.message_doc_outcoming);
        }else if (message.getType().equals("pdf")){
            viewHolder.specialIcon.setImageResource(R.mipmap.message_pdf_outcoming);
        }
    }

    /**
     * Returns this so it can be chained straight after the constructor.
     */
    public OutcomingSpecialMsgLayout setClickListener(ClickSpecialMessageListener  l){
        clickSpecialMessageListener = l;
        return this;
    }

    private Context mContext;
    private String getShowTextWithType(String type,String text){
        String showText = "";
        // Any type not listed yields an empty label. For "pdf" the message text is shown, or "PDF"
        // when the text is null or empty.
        switch (type){
            case "diagnosis_new":
                showText = mContext.getString(R.string.progress_note);
                break;
            case "ehr_request":
                showText = mContext.getString(R.string.request_for_doc);
                break;
            case "pdf":
                showText = text != null && text.length() > 0 ? text :"PDF";
                break;
        }
        return showText;
    }

    public interface ClickSpecialMessageListener{
        /**
         * 当单击时回调
         *
         * @param message
         */
        void OutcommingItemClick(Message message);
    }


}
