/*
 * Builds the system text for a consultation event in a chat row. When the text carries an action
 * phrase, its trailing phrase becomes a tappable green link. The constructor does all the work:
 * getConsultationTextWithType composes the sender name plus an event string, and getClickableSpan
 * wraps the end of the text when one of four phrases is present. A tap reaches
 * clickSpanableListener with the message and the full text. That field is read only at tap time,
 * so setClickListener may be chained after construction but must be called before the user taps.
 */
package com.brasaren.micmd.chatkit.layout;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.brasaren.micmd.R;
import com.brasaren.micmd.chatkit.commons.models.IMessage;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.model.Message;
import com.brasaren.micmd.ui.conversation.holders.ConsultationMessageViewHolder;
import com.brasaren.micmd.util.AppUtil;

import java.util.List;

public class ConsultationMsgLayout<MESSAGE extends IMessage> {
    AppPreferences mPrefer;
    Context mContext;
    private ConsultationMsgLayout.ClickSpanableListener clickSpanableListener;

    public ConsultationMsgLayout(ConsultationMessageViewHolder holder, final MESSAGE message, int position, Context context, List<ChannelMemberEntity> mLists) {
        mPrefer = new AppPreferences(context);
        mContext = context;
        String text = getConsultationTextWithType(message, mLists);
        // Only texts containing one of these four phrases get a link. The phrase must sit at the
        // very end, because getClickableSpan measures the span from the end of the text.
        if (text.contains("View Detail") || text.contains("Accept And Start Consultation")||text.contains("查看详情")||text.contains("接受并开启")) {
            // The cast needs the message to be a Message instance at runtime.
            holder.dateText.setText(getClickableSpan(context, text, (Message) message));
            // LinkMovementMethod routes touches on the TextView to its ClickableSpan; without it
            // the link would not respond.
            holder.dateText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            holder.dateText.setText(text);
        }
    }

    /**
     * Marks a fixed-length tail of the text as clickable and green, with the length set by which
     * phrase is found, checked in this order. Example: "View Detail" has 11 characters, so a
     * 20-character text gets a span from 9 to 20. The last branch fits "Accept And Start
     * Consultation", which has 29 characters.
     */
    private SpannableString getClickableSpan(Context context, final String text, final Message message) {
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                // Reads the field at tap time, so setClickListener must have been called by then.
                clickSpanableListener.clickSpanableText(message,text);
            }
        };
        SpannableString spanableInfo = new SpannableString(text);
        int start;
        if (text.contains("View Detail")) {
            start = spanableInfo.length() - 11;
        } else if(text.contains("查看详情")){
            start = spanableInfo.length() - 4;
        }else if(text.contains("接受并开启")){
            start = spanableInfo.length() - 7;
        }else {
            start = spanableInfo.length() - 29;
        }
        int end = spanableInfo.length();
        spanableInfo.setSpan(new Clickable(l), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(Color.GREEN), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spanableInfo;
    }

    /**
     * Finds the sender's display name among the channel members; the last match wins, and the name
     * stays empty if none matches. It then appends an event string chosen by message type and by
     * the viewer's role: role 0 takes the pat_ resources and any other role the doc_ ones.
     */
    private String getConsultationTextWithType(MESSAGE message, List<ChannelMemberEntity> mLists){
        String fullname = "";
        for (ChannelMemberEntity memberModel : mLists) {
            if (memberModel.getUserId().equals(message.getSender())) {
                fullname = AppUtil.getUserName(mContext, memberModel);
            }
        }
        String text;
        String type = message.getType();
        if (type.equals("consultation_accept")) {
            String consultationStr;
            if (mPrefer.getUser().role == 0) {
                consultationStr = (mContext.getString(R.string.pat_accepted_the_consultation));
            } else {
                consultationStr = (mContext.getString(R.string.doc_accepted_the_consultation));
            }
            text = fullname + " " + consultationStr;
        } else if (type.equals("consultation_reject")) {
            String consultationStr;
            if (mPrefer.getUser().role == 0) {
                consultationStr = (mContext.getString(R.string.pat_rejected_the_consultation));
            } else {
                consultationStr = (mContext.getString(R.string.doc_rejected_the_consultation));
            }
            text = fullname + " " + consultationStr;
        } else if (type.equals("consultation_cancel")) {
            String consultationStr;
            if (mPrefer.getUser().role == 0) {
                consultationStr = (mContext.getString(R.string.pat_canceled_the_consultation));
            } else {
                consultationStr = (mContext.getString(R.string.doc_canceled_the_consultation));
            }
            text = fullname + " " + consultationStr;
        } else if (type.equals("consultation_leave")) {
            String consultationStr;
            if (mPrefer.getUser().role == 0) {
                consultationStr = (mContext.getString(R.string.pat_left_the_consultation));
            } else {
                consultationStr = (mContext.getString(R.string.doc_left_the_consultation));
            }
            text = fullname + " " + consultationStr;
        } else if (type.equals("new_consultation_request")) {
            if (mPrefer.getUser().getRole() == 0) {
                text = fullname + " " + mContext.getString(R.string.pat_send_consultation_request_start);
            } else {
                text = fullname + " " + mContext.getString(R.string.doc_send_consultation_request);
            }
        } else {
            // Any type not matched above, including an unknown one, is shown as an ended
            // consultation.
            String consultationStr;
            if (mPrefer.getUser().role == 0) {
                consultationStr = (mContext.getString(R.string.pat_ended_the_consultation));
            } else {
                consultationStr = (mContext.getString(R.string.doc_ended_the_consultation));
            }
            text = fullname + " " + consultationStr;
        }
        return text;
    }

    /**
     * Span that forwards taps to the wrapped listener; updateDrawState paints the text in the
     * paint's link colour with no underline.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {

            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
    /**
     * Returns this so it can be chained after the constructor, which has already built the span;
     * the span reads this listener only when tapped.
     */
    public ConsultationMsgLayout setClickListener(ConsultationMsgLayout.ClickSpanableListener listener) {
        this.clickSpanableListener = listener;
        return this;
    }

    /**
     * Receives the message and the whole displayed text, not only the tapped phrase.
     */
    public interface ClickSpanableListener {
        void clickSpanableText(Message message,String text);
    }

}
