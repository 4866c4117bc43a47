/*
 * Feeds a RecyclerView with chat messages and day-header rows, both kept in items as Wrapper
 * objects; a header wraps the created_at string of a message. getItemViewType derives a type from
 * the message's content type and negates it when the sender equals senderId. onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder either fills it here or hands it to a layout
 * helper whose clicks go to clickItemListener. addToStart, addToEnd, update and clear change items
 * and fire the matching notify calls, with generateDateHeaders placing the headers. Voice rows
 * share playback state through voicePlayPosition, voiceMessageId and the static player in
 * MediaPlayerManager. Rows with no local voice file start a download that later rebinds the row
 * through update.
 */
package com.brasaren.micmd.chatkit.messages;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.chatkit.commons.models.IMessage;
import com.brasaren.micmd.chatkit.layout.ConsultationMsgLayout;
import com.brasaren.micmd.chatkit.layout.CreateChannelMsgLayout;
import com.brasaren.micmd.chatkit.layout.IncomingSpecialMsgLayout;
import com.brasaren.micmd.chatkit.layout.OutcomingSpecialMsgLayout;
import com.brasaren.micmd.chatkit.utils.DateFormatter;
import com.brasaren.micmd.chatkit.utils.MediaPlayerManager;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.db.MessageDao;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.model.DoctorModel;
import com.brasaren.micmd.model.EhrFileModel;
import com.brasaren.micmd.model.Message;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.repository.ChatRepository;
import com.brasaren.micmd.ui.conversation.ChatViewModel;
import com.brasaren.micmd.ui.conversation.holders.ConsultationMessageViewHolder;
import com.brasaren.micmd.ui.conversation.holders.CreateChannelMessageViewHolder;
import com.brasaren.micmd.ui.conversation.holders.DateHeaderViewHolder;
import com.brasaren.micmd.ui.conversation.holders.IncomingImageMessageViewHolder;
import com.brasaren.micmd.ui.conversation.holders.IncomingSpecialMessageViewHolder;
import com.brasaren.micmd.ui.conversation.holders.IncomingTextMessageViewHolder;
import com.brasaren.micmd.ui.conversation.holders.IncomingVoiceMessageViewHolder;
import com.brasaren.micmd.ui.conversation.holders.OutcomingImageMessageViewHolder;
import com.brasaren.micmd.ui.conversation.holders.OutcomingSpecialMessageViewHolder;
import com.brasaren.micmd.ui.conversation.holders.OutcomingTextMessageViewHolder;
import com.brasaren.micmd.ui.conversation.holders.OutcomingVoiceMessageViewHolder;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailNewFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientDetailFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocDetailFragment;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

/**
 * MESSAGE is the message model the caller supplies. It must implement IMessage, because every type
 * decision and date lookup reads the message through that interface. The class also implements the
 * scroll listener's OnLoadMoreListener, so the paging scroll helper can call onLoadMore and
 * getMessagesCount directly on it.
 */
public class MessagesListAdapter<MESSAGE extends IMessage>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements RecyclerScrollMoreListener.OnLoadMoreListener {

    /**
     * Holds two kinds of row. A Wrapper around an IMessage is a chat bubble, and a Wrapper around
     * a String is a day header holding that day's created_at. addToStart inserts at index 0, while
     * addToEnd and generateDateHeaders append at the tail. Adapter positions equal indexes in this
     * list, so any change made here must be followed by the matching notify call.
     */
    protected List<Wrapper> items;

    private Context mContext;
    /**
     * The current user's id. getViewType compares each message's sender with it to decide between
     * the incoming (positive) and outgoing (negative) view type.
     */
    private String senderId;
    private SparseArray<Object> viewClickListenersArray = new SparseArray<>();
    private DateFormatter.Formatter dateHeadersFormatter;
    private RecyclerView.LayoutManager layoutManager;
    private MessagesListStyle messagesListStyle;
    private OnLoadMoreListener loadMoreListener;
    private SelectionListener selectionListener;

    private Thread thread;
    /**
     * Adapter position of the voice row whose animation is running, or -1 when none is. Bound
     * voice rows store their position as the view id of voice_anim, so stopPlayVoice can find the
     * row's view again with findViewById.
     */
    private int voicePlayPosition = -1;//语音播放id
    /**
     * Uid of the message whose audio is playing. A click on a row with this uid stops playback
     * instead of restarting it. It is cleared to empty when playback is stopped by that click or
     * when the player reports completion.
     */
    private String voiceMessageId = "";//语音播放唯一的id
    private Fragment mChatFragment;
    /**
     * Channel members used to resolve a sender's avatar, role and profile data. It starts empty,
     * so until setMembers is called incoming rows get no avatar binding and no avatar click
     * handler.
     */
    private List<ChannelMemberEntity> members = new ArrayList<ChannelMemberEntity>();
    private ClickItemListener clickItemListener;
    private ChatViewModel chatViewModel;
    private MessageDao messageDao;

    /**
     * mChatFragment is used to run fragment transactions for the profile and image pages, and it
     * supplies the Activity when a download finishes. messageDao stores the downloaded voice path.
     * The item list starts empty.
     */
    public MessagesListAdapter(String senderId, Context mContext, Fragment mChatFragment,MessageDao messageDao) {
        this.mContext = mContext;
        this.items = new ArrayList<>();
        this.senderId = senderId;
        this.mChatFragment = mChatFragment;
        this.messageDao = messageDao;
    }

    /**
     * Returns this so it can be chained. The listener receives clicks from special, consultation
     * and outgoing special rows. Binding those rows only stores an anonymous callback, but
     * clicking one calls this listener without a null check, so it must be set first.
     */
    public MessagesListAdapter setItemClickListener(ClickItemListener clickListener) {
        this.clickItemListener = clickListener;
        return this;
    }

    /**
     * Must be set before any voice row without a local file path is bound. downloadVoice calls
     * chatViewModel.downloadVoice without a null check.
     */
    public void setViewModel(ChatViewModel viewModel) {
        this.chatViewModel = viewModel;
    }

    /**
     * Replaces the list reference without copying it. Rows that are already bound keep their
     * avatars until they are rebound.
     */
    public void setMembers(List<ChannelMemberEntity> MemberList) {
        this.members = MemberList;
    }

    /**
     * Maps each view type to a layout and holder. Every value getViewType can return has a case:
     * 100 for headers, and ±101 to ±105 and ±107 to ±109 for messages. Any other value leaves
     * holder null. Consultation (±105) and create-channel (±109) rows use one layout for both
     * directions.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {

            // Outgoing pdf. It shares the outgoing special layout and holder with outgoing
            // ehr_request (-107) and diagnosis_new (-108).
            case -104:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_outcoming_special_message, parent, false);
                holder = new OutcomingSpecialMessageViewHolder(view);
                break;

            // Consultation rows use one layout whichever side sent them. ConsultationMsgLayout
            // receives members at bind time to work out the participants.
            case 105:
            case -105:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_consultation_message, parent, false);
                holder = new ConsultationMessageViewHolder(view);
                break;


            // Incoming pdf, ehr_request (107) and diagnosis_new (108) all inflate the same
            // incoming special layout. They are told apart only when bound.
            case 104:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_incoming_special_message, parent, false);
                holder = new IncomingSpecialMessageViewHolder(view);
                break;

            case 107:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_incoming_special_message, parent, false);
                holder = new IncomingSpecialMessageViewHolder(view);
                break;

            case 108:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_incoming_special_message, parent, false);
                holder = new IncomingSpecialMessageViewHolder(view);
                break;
            case -108:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_outcoming_special_message, parent, false);
                holder = new OutcomingSpecialMessageViewHolder(view);
                break;
            case -107:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_outcoming_special_message, parent, false);
                holder = new OutcomingSpecialMessageViewHolder(view);
                break;


            // A channel-creation notice inflates the same layout in both directions.
            case 109:
            case -109:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_create_channel_message, parent, false);
                holder = new CreateChannelMessageViewHolder(view);
                break;

            // Day header row. getViewType returns 100 for any wrapper whose item is not an
            // IMessage.
            case 100:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_date_header, parent, false);
                holder = new DateHeaderViewHolder(view);
                break;
            case 101:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_incoming_text_message, parent, false);
                holder = new IncomingTextMessageViewHolder(view);
                break;
            case 102:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_incoming_image_message, parent, false);
                holder = new IncomingImageMessageViewHolder(view);
                break;
            case 103:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_incoming_voice_message, parent, false);
                holder = new IncomingVoiceMessageViewHolder(view);
                break;
            case -101:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_outcoming_text_message, parent, false);
                holder = new OutcomingTextMessageViewHolder(view);
                break;
            case -102:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_outcoming_image_message, parent, false);
                holder = new OutcomingImageMessageViewHolder(view);
                break;
            case -103:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_outcoming_voice_message, parent, false);
                holder = new OutcomingVoiceMessageViewHolder(view);
                break;


        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, int position) {
        // The type is recomputed from the item rather than read from the holder, so the cast below
        // matches the holder that onCreateViewHolder built for this type.
        final Wrapper wrapper = items.get(position);
        int type = this.getItemViewType(position);
        switch (type) {

            // CreateChannelMsgLayout gets only the holder and position. No message content and no
            // click listener are passed to it.
            case 109:
            case -109:
                CreateChannelMessageViewHolder holder = (CreateChannelMessageViewHolder) viewholder;
                CreateChannelMsgLayout layout = new CreateChannelMsgLayout(
                        holder,
                        position);
                break;

            // Each outgoing special case builds a fresh OutcomingSpecialMsgLayout on every bind.
            // Its click is forwarded to clickItemListener.outcomingSpecialClick with the Message
            // the layout reports.
            case -104:
                OutcomingSpecialMsgLayout pdfLayout = new OutcomingSpecialMsgLayout(
                        (OutcomingSpecialMessageViewHolder) viewholder,
                        (IMessage) wrapper.item,
                        position, mContext);
                pdfLayout.setClickListener(new OutcomingSpecialMsgLayout.ClickSpecialMessageListener() {
                    @Override
                    public void OutcommingItemClick(Message message) {
                        clickItemListener.outcomingSpecialClick(message);
                    }
                });
                break;

            // The consultation layout reports a tapped span together with a type string. Both are
            // passed on unchanged to consultationSpanableClick.
            case 105:
            case -105:
                ConsultationMsgLayout consultationMsgLayout = new ConsultationMsgLayout(
                        (ConsultationMessageViewHolder) viewholder,
                        (IMessage) wrapper.item,
                        position, mContext, members);

                consultationMsgLayout.setClickListener(new ConsultationMsgLayout.ClickSpanableListener() {

                    @Override
                    public void clickSpanableText(Message message, String type) {
                        clickItemListener.consultationSpanableClick(message, type);
                    }
                });
                break;

            // The incoming special layout gets members and mChatFragment as well as the message.
            // All three incoming special kinds forward their clicks to incomingSpecialClick; the
            // only difference is the log text.
            case 104:
                IncomingSpecialMsgLayout Layout = new IncomingSpecialMsgLayout(
                        (IncomingSpecialMessageViewHolder) viewholder,
                        (IMessage) wrapper.item,
                        position, mContext, members, mChatFragment);
                Layout.setClickListener(new IncomingSpecialMsgLayout.ClickSpecialMessageListener() {
                    @Override
                    public void IncommingItemClick(Message message) {
                        Log.e("********", "click pdf");
                        clickItemListener.incomingSpecialClick(message);
                    }
                });
                break;
            case 107:
                IncomingSpecialMsgLayout incomingSpecialMsgLayout = new IncomingSpecialMsgLayout(
                        (IncomingSpecialMessageViewHolder) viewholder,
                        (IMessage) wrapper.item,
                        position, mContext, members, mChatFragment);
                incomingSpecialMsgLayout.setClickListener(new IncomingSpecialMsgLayout.ClickSpecialMessageListener() {
                    @Override
                    public void IncommingItemClick(Message message) {
                        Log.e("********", "click ehr");
                        clickItemListener.incomingSpecialClick(message);
                    }
                });
                break;
            case 108:
                IncomingSpecialMsgLayout diagnosisLayout = new IncomingSpecialMsgLayout(
                        (IncomingSpecialMessageViewHolder) viewholder,
                        (IMessage) wrapper.item,
                        position, mContext, members, mChatFragment);
                diagnosisLayout.setClickListener(new IncomingSpecialMsgLayout.ClickSpecialMessageListener() {
                    @Override
                    public void IncommingItemClick(Message message) {
                        Log.e("********", "click diagnosis");
                        clickItemListener.incomingSpecialClick(message);
                    }
                });
                break;
            case -107:
                OutcomingSpecialMsgLayout ehrLayout = new OutcomingSpecialMsgLayout(
                        (OutcomingSpecialMessageViewHolder) viewholder,
                        (IMessage) wrapper.item,
                        position, mContext);
                ehrLayout.setClickListener(new OutcomingSpecialMsgLayout.ClickSpecialMessageListener() {
                    @Override
                    public void OutcommingItemClick(Message message) {
                        clickItemListener.outcomingSpecialClick(message);
                    }
                });
                break;
            case -108:
                OutcomingSpecialMsgLayout diagnoLayout = new OutcomingSpecialMsgLayout(
                        (OutcomingSpecialMessageViewHolder) viewholder,
                        (IMessage) wrapper.item,
                        position, mContext);
                diagnoLayout.setClickListener(new OutcomingSpecialMsgLayout.ClickSpecialMessageListener() {
                    @Override
                    public void OutcommingItemClick(Message message) {
                        clickItemListener.outcomingSpecialClick(message);
                    }
                });
                break;

            // Header rows pass the raw wrapped item. dateHeaderMsgLayout checks itself that the
            // item is a String.
            case 100:
                dateHeaderMsgLayout(
                        (DateHeaderViewHolder) viewholder,
                        wrapper.item,
                        position);
                break;

            // The unchecked MESSAGE cast is valid because types 101 to 103 and their negatives are
            // only produced for IMessage items. Items are added only through the MESSAGE-typed
            // methods.
            case 101:
                incomingTextMsgLayout(
                        (IncomingTextMessageViewHolder) viewholder,
                        (MESSAGE) wrapper.item,
                        position);
                break;

            case -101:
                outcomingTextMsgLayout(
                        (OutcomingTextMessageViewHolder) viewholder,
                        (MESSAGE) wrapper.item,
                        position);
                break;

            case 103:
                incomingVoiceMsgLayout(
                        (IncomingVoiceMessageViewHolder) viewholder,
                        (MESSAGE) wrapper.item,
                        position);
                break;

            case -103:
                outcomingVoiceMsgLayout(
                        (OutcomingVoiceMessageViewHolder) viewholder,
                        (MESSAGE) wrapper.item,
                        position);
                break;

            case 102:
                incomingImageMsgLayout(
                        (IncomingImageMessageViewHolder) viewholder,
                        (MESSAGE) wrapper.item,
                        position);
                break;

            case -102:
                outcomingImageMsgLayout(
                        (OutcomingImageMessageViewHolder) viewholder,
                        (MESSAGE) wrapper.item,
                        position);
                break;
        }
    }

    /**
     * Combines content type and direction into one int. Example: a "photo" message from another
     * user gives 102; the same message sent by senderId gives -102. A header String gives 100, and
     * headers are never negated.
     */
    protected int getViewType(Object item, String senderId) {
        int viewtype = 0;
        boolean isOutcoming = false;
        if (item instanceof IMessage) {
            IMessage message = (IMessage) item;
            // contentEquals compares characters exactly. A sender id that differs in case or
            // whitespace from senderId counts as incoming.
            boolean isMine = message.getSender().contentEquals(senderId);
            viewtype = getContentViewType(message);
            isOutcoming = isMine;
        } else {
            viewtype = 100;
        }

        // outgoing messages use the negated view type
        if (isOutcoming) {
            // Negation keeps incoming and outgoing types disjoint while reusing one content code.
            // This is why the switch statements list, for example, both 101 and -101.
            viewtype *= -1;
        }

        return viewtype;
    }

    /**
     * Compares the message type against fixed strings in order. Any unrecognised type falls
     * through to 101, so it is rendered as a text bubble. getType() must not be null.
     */
    private int getContentViewType(IMessage message) {
        int viewType = 101;
        if (message.getType().equals("text")) {
            viewType = 101;
        } else if (message.getType().equals("photo")) {
            viewType = 102;
        } else if (message.getType().equals("voice")) {
            viewType = 103;
        } else if (message.getType().equals("ehr_request")) {
            viewType = 107;
        } else if (message.getType().equals("pdf")) {
            viewType = 104;
        } else if (message.getType().equals("diagnosis_new")) {
            viewType = 108;
        } else if (message.getType().equals("consultation_accept") || message.getType().equals("consultation_cancel")
                || message.getType().equals("consultation_close") || message.getType().equals("consultation_leave")
                || message.getType().equals("new_consultation_request") || message.getType().equals("consultation_reject")) {
            // Six distinct consultation event types are folded into one view type.
            // ConsultationMsgLayout is left to tell them apart.
            viewType = 105;
        } else if (message.getType().equals("create")) {
            viewType = 109;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Called by RecyclerView for each position and also by stopPlayVoice, which passes the stored
     * voice position. The position must be within items.
     */
    @Override
    public int getItemViewType(int position) {
        return getViewType(items.get(position).item, senderId);
    }

    /**
     * Forwards the scroll helper's paging request only when a listener was registered through
     * setLoadMoreListener.
     */
    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(page, totalItemsCount);
        }
    }

    /**
     * Counts message rows only and skips day headers. Example: two messages on one day followed by
     * a header gives 2, not 3.
     */
    @Override
    public int getMessagesCount() {
        int count = 0;
        for (Wrapper item : items) {
            if (item.item instanceof IMessage) count++;
        }
        return count;
    }

    /**
     * Binds an incoming text bubble in three steps. It resolves the sender among members for the
     * avatar and profile click, rewrites two known English server phrases into localized strings,
     * and shows the send time.
     */
    private void incomingTextMsgLayout(IncomingTextMessageViewHolder holder, MESSAGE message, int position) {
        // Every member whose userId equals the sender is applied in turn. If no member matches,
        // the avatar image and its click listener are left as the recycled holder had them.
        for (ChannelMemberEntity memberModel : members) {
            if (memberModel.getUserId().equals(message.getSender())) {

                // Role 0 gets the patient placeholder. Every other role value gets the doctor
                // placeholder while the avatar image at getHead() loads.
                if (memberModel.getRole() == 0) {
                    GlideCacheUtil.loadPic(mContext, memberModel.getHead(), R.mipmap.select_role_patient, holder.headicon);
                } else {
                    GlideCacheUtil.loadPic(mContext, memberModel.getHead(), R.mipmap.select_role_doctor, holder.headicon);
                }

                ChannelMemberEntity finalUser = memberModel;

                // A role of exactly 1 opens the doctor profile. Any other role opens the patient
                // profile. Both pages are added over content_frame on the back stack with fade
                // animations. commitAllowingStateLoss lets the transaction go through even after
                // the host has saved its state.
                holder.headicon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalUser.getRole() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("doctor", mergetoDoctorModel(finalUser));
                            bundle.putString("major", null);
                            bundle.putBoolean("isHome", false);
                            DoctorDetailNewFragment doctorDetailFragment = new DoctorDetailNewFragment();
                            doctorDetailFragment.setArguments(bundle);
                            mChatFragment.getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                                    .add(R.id.content_frame, doctorDetailFragment)
                                    .addToBackStack("chat")
                                    .commitAllowingStateLoss();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("user", mergetoUserModel(finalUser));
                            PatientDetailFragment fragment = new PatientDetailFragment();
                            fragment.setArguments(bundle);
                            mChatFragment.getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                                    .add(R.id.content_frame, fragment)
                                    .addToBackStack("patient_detail_page")
                                    .commitAllowingStateLoss();

                        }
                    }
                });
            }

        }
        String string = message.getText();
        if(message.getText().contains("what can I do for you?") && string.indexOf(",") >= 0){
            String s =string.substring(0,string.indexOf(","));
            string = s +", " +mContext.getString(R.string.what_can_i_do_for_you)+"";
        }
        if(string.contains("You have become our customer")){
            string = mContext.getString(R.string.you_have_become_our_customer);
        }
        holder.contents.setText(string);
        // If parsing throws, the error is only printed and no time is set on the holder. A
        // recycled row then keeps the previous message's time.
        Date date = new Date();

        try {
            // created_at strings longer than 28 characters are parsed with the INITIAL_TIME_NOZ
            // template and shorter ones with INITIAL_TIME. The parsed date is shown in the short
            // TIME format.
            date = DateUtils.stringToDate(message.getCreated_at(), message.getCreated_at().length() > 28 ? DateFormatter.Template.INITIAL_TIME_NOZ.get() : DateFormatter.Template.INITIAL_TIME.get());
            holder.chat_time.setText(DateFormatter.format(date, DateFormatter.Template.TIME.get()));

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Outgoing text needs no avatar or text rewriting. It shows the raw text and the send time.
     */
    private void outcomingTextMsgLayout(OutcomingTextMessageViewHolder holder, MESSAGE message, int position) {
        holder.contents.setText(message.getText());
        Date date = new Date();

        try {
            date = DateUtils.stringToDate(message.getCreated_at(), message.getCreated_at().length() > 28 ? DateFormatter.Template.INITIAL_TIME_NOZ.get() : DateFormatter.Template.INITIAL_TIME.get());
            holder.chat_time.setText(DateFormatter.format(date, DateFormatter.Template.TIME.get()));

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds an incoming photo. It sets the sender avatar the same way text rows do, loads the
     * image from getFile() with a placeholder, and opens a full-size view when the image is
     * tapped.
     */
    private void incomingImageMsgLayout(IncomingImageMessageViewHolder holder, MESSAGE message, int position) {

        for (ChannelMemberEntity memberModel : members) {
            if (memberModel.getUserId().equals(message.getSender())) {
                if (memberModel.getRole() == 0) {//重新绑定头像
                    GlideCacheUtil.loadPic(mContext, memberModel.getHead(), R.mipmap.select_role_patient, holder.headicon);
                } else {
                    GlideCacheUtil.loadPic(mContext, memberModel.getHead(), R.mipmap.select_role_doctor, holder.headicon);
                }

                ChannelMemberEntity finalUser = memberModel;

                holder.headicon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalUser.getRole() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("doctor", mergetoDoctorModel(finalUser));
                            bundle.putString("major", null);
                            bundle.putBoolean("isHome", false);
                            DoctorDetailNewFragment doctorDetailFragment = new DoctorDetailNewFragment();
                            doctorDetailFragment.setArguments(bundle);
                            mChatFragment.getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                                    .add(R.id.content_frame, doctorDetailFragment)
                                    .addToBackStack("chat")
                                    .commitAllowingStateLoss();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("user", mergetoUserModel(finalUser));
                            PatientDetailFragment fragment = new PatientDetailFragment();
                            fragment.setArguments(bundle);
                            mChatFragment.getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                                    .add(R.id.content_frame, fragment)
                                    .addToBackStack("patient_detail_page")
                                    .commitAllowingStateLoss();

                        }
                    }
                });
            }
        }
        // getFile() is passed straight to the loader as the image source, and the same value
        // becomes the file id of the preview.
        GlideCacheUtil.loadPic(mContext, message.getFile(), R.mipmap.photo_bubble_placeholder_icon, holder.picImage);
        Date date = new Date();

        try {
            date = DateUtils.stringToDate(message.getCreated_at(), message.getCreated_at().length() > 28 ? DateFormatter.Template.INITIAL_TIME_NOZ.get() : DateFormatter.Template.INITIAL_TIME.get());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Unlike the text rows, a parse failure here still sets a time. date is left as the moment
        // of binding, so the current time is shown.
        String s = DateFormatter.format(date, DateFormatter.Template.TIME.get());

        holder.chat_time.setText(s);

        // Wraps the image reference in an EhrFileModel of type "image". All other fields are blank
        // because it is not a stored record file. It is then shown in PatientDocDetailFragment
        // under the back-stack name big_image_page.
        holder.picImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EhrFileModel fileModel = new EhrFileModel();
                fileModel.setFileId(message.getFile());
                fileModel.setName("");
                fileModel.setCreatedAt("");
                fileModel.setDictoryId("");
                fileModel.setEht_fileId("");
                fileModel.setType("image");

                Bundle bundle = new Bundle();
                bundle.putSerializable("file", fileModel);
                PatientDocDetailFragment fragment = new PatientDocDetailFragment();
                fragment.setArguments(bundle);
                mChatFragment.getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.content_frame, fragment)
                        .addToBackStack("big_image_page")
                        .commitAllowingStateLoss();
            }
        });
    }

    /**
     * Same as the incoming image binding but without avatar handling, since outgoing rows show no
     * sender head.
     */
    private void outcomingImageMsgLayout(OutcomingImageMessageViewHolder holder, MESSAGE message, int position) {
        GlideCacheUtil.loadPic(mContext, message.getFile(), R.mipmap.photo_bubble_placeholder_icon, holder.picImage);
        Date date = new Date();

        try {
            date = DateUtils.stringToDate(message.getCreated_at(), message.getCreated_at().length() > 28 ? DateFormatter.Template.INITIAL_TIME_NOZ.get() : DateFormatter.Template.INITIAL_TIME.get());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        String s = DateFormatter.format(date, DateFormatter.Template.TIME.get());

        holder.chat_time.setText(s);

        holder.picImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EhrFileModel fileModel = new EhrFileModel();
                fileModel.setFileId(message.getFile());
                fileModel.setName("");
                fileModel.setCreatedAt("");
                fileModel.setDictoryId("");
                fileModel.setEht_fileId("");
                fileModel.setType("image");

                Bundle bundle = new Bundle();
                bundle.putSerializable("file", fileModel);
                PatientDocDetailFragment fragment = new PatientDocDetailFragment();
                fragment.setArguments(bundle);
                mChatFragment.getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.content_frame, fragment)
                        .addToBackStack("big_image_page")
                        .commitAllowingStateLoss();
            }
        });
    }

    /**
     * Header items are the created_at string of a message. The template is chosen by the same
     * length test used for message times, and the date is shown in the STRING_DAY_MONTH_YEAR
     * format.
     */
    private void dateHeaderMsgLayout(DateHeaderViewHolder holder, Object time, int position) {
        // Headers whose item is not a String are left unbound. A parse failure falls back to
        // today's date.
        if (time instanceof String) {
            Date date = new Date();

            try {
                date = DateUtils.stringToDate(time.toString(), time.toString().length() > 28 ? DateFormatter.Template.INITIAL_TIME_NOZ.get() : DateFormatter.Template.INITIAL_TIME.get());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String s = DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR.get());

            holder.dateText.setText(s);
        }
    }

    /**
     * Binds an incoming voice bubble. Rows without a local file are blanked and a download is
     * started. Rows with a file get the time, a playing or idle animation state, a duration and a
     * play/stop toggle.
     */
    private void incomingVoiceMsgLayout(IncomingVoiceMessageViewHolder holder, MESSAGE message, int position) {
        for (ChannelMemberEntity memberModel : members) {
            if (memberModel.getUserId().equals(message.getSender())) {
                if (memberModel.getRole() == 0) {//重新绑定头像
                    GlideCacheUtil.loadPic(mContext, memberModel.getHead(), R.mipmap.select_role_patient, holder.headicon);
                } else {
                    GlideCacheUtil.loadPic(mContext, memberModel.getHead(), R.mipmap.select_role_doctor, holder.headicon);
                }

                ChannelMemberEntity finalUser = memberModel;

                holder.headicon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalUser.getRole() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("doctor", mergetoDoctorModel(finalUser));
                            bundle.putString("major", null);
                            bundle.putBoolean("isHome", false);
                            DoctorDetailNewFragment doctorDetailFragment = new DoctorDetailNewFragment();
                            doctorDetailFragment.setArguments(bundle);
                            mChatFragment.getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                                    .add(R.id.content_frame, doctorDetailFragment)
                                    .addToBackStack("chat")
                                    .commitAllowingStateLoss();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("user", mergetoUserModel(finalUser));
                            PatientDetailFragment fragment = new PatientDetailFragment();
                            fragment.setArguments(bundle);
                            mChatFragment.getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                                    .add(R.id.content_frame, fragment)
                                    .addToBackStack("patient_detail_page")
                                    .commitAllowingStateLoss();

                        }
                    }
                });
            }
        }


        // A null path means the audio has not been fetched yet. Clearing the fields and the
        // listener stops a recycled row from showing or playing the previous message's audio.
        if (message.getFilePath() == null) {
            holder.chat_time.setText("");
            holder.duration.setText("");
            // Resetting the id to NO_ID means findViewById in stopPlayVoice cannot hit this row
            // while it has no audio.
            holder.voice_anim.setId(View.NO_ID);
            holder.voice_group.setOnClickListener(null);
            // A download starts on every bind while the path is null. When it finishes, update
            // replaces the wrapper and rebinds this row with the new path.
            downloadVoice(message.getFile(), message);
        } else {
            Date date = new Date();

            try {
                date = DateUtils.stringToDate(message.getCreated_at(), message.getCreated_at().length() > 28 ? DateFormatter.Template.INITIAL_TIME_NOZ.get() : DateFormatter.Template.INITIAL_TIME.get());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String s = DateFormatter.format(date, DateFormatter.Template.TIME.get());

            holder.chat_time.setText(s);

            // The adapter position is stored as the view id. stopPlayVoice later looks the view up
            // by that id to reset its background.
            holder.voice_anim.setId(position);
            // A rebound row at the playing position restarts the frame animation, so playback
            // stays visible after scrolling. The static frame is set first and then replaced by
            // the animated drawable.
            if (position == voicePlayPosition) {
                holder.voice_anim.setBackgroundResource(R.mipmap.receiver_voice_node_playing003);
                holder.voice_anim.setBackgroundResource(R.drawable.voice_play_receiver);
                AnimationDrawable drawable = (AnimationDrawable) holder.voice_anim.getBackground();
                drawable.start();
            } else {
                holder.voice_anim.setBackgroundResource(R.mipmap.receiver_voice_node_playing003);
            }
            // getFilePath() is non-null on this branch. voicepath ends up empty only when the
            // stored path is an empty string.
            String voicepath = "";
            if (message.getFilePath().length() == 0 || message.getFilePath() == null) {
                voicepath = "";
            } else {
                voicepath = message.getFilePath();
            }

            // Reads the duration by loading the file into the shared static player. setPlayer is
            // called before setDataSource, and an IOException leaves the duration text unchanged.
            if (voicepath.length() > 0) {
                try {
                    //读取语音文件以获取时长
                    MediaPlayerManager.getInstance();
                    MediaPlayerManager.setPlayer();
                    MediaPlayerManager.mPlayer.setDataSource(voicepath);
                    MediaPlayerManager.mPlayer.prepare();

                    // Milliseconds are truncated to whole seconds. Examples: 7 s shows "00:07", 42
                    // s shows "00:42", and 125 s shows "02:05" through the %02d:%02d branch.
                    int second = MediaPlayerManager.mPlayer.getDuration() / 1000;
                    if (second < 60) {
                        if (second < 10) {
                            holder.duration.setText("00:0" + second);
                        } else {
                            holder.duration.setText("00:" + second);
                        }
                    } else {
                        holder.duration.setText(String.format(Locale.US, "%02d:%02d", second / 60, second % 60));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // With no local path, the duration stored on the message's voice object is shown
                // as a bare number without formatting.
                holder.duration.setText(message.getVoice().getDuration() + "");
            }
            //语音监听者，开始播放
            holder.voice_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already playing stops it and clears the uid. Tapping
                    // any other row first stops the current one, then claims voicePlayPosition
                    // from the id saved at bind time.
                    if (message.getUid().equals(voiceMessageId)) {
                        stopPlayVoice();
                        voiceMessageId = "";
                    } else {
                        holder.voice_anim.setBackgroundResource(R.mipmap.receiver_voice_node_playing003);
                        //停止正在播放的动画
                        stopPlayVoice();
                        //初始化语音播放位置
                        voicePlayPosition = holder.voice_anim.getId();
                        holder.voice_anim.setBackgroundResource(R.drawable.voice_play_receiver);
                        AnimationDrawable drawable =
                                (AnimationDrawable) holder.voice_anim.getBackground();
                        //开始语音动画
                        drawable.start();

                        // The path is read at click time rather than at bind time. A null path is
                        // passed to playSound as an empty string.
                        String filepath = message.getFilePath() == null ? "" : message.getFilePath();
                        voiceMessageId = message.getUid();
                        // When playback completes, the shared position and uid are reset and this
                        // holder's icon returns to the static receiver frame. If the holder has
                        // been recycled since, the reset goes to whatever row it now shows.
                        MediaPlayerManager.playSound(filepath, new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                voicePlayPosition = -1;
                                voiceMessageId = "";
                                holder.voice_anim.setBackgroundResource(R.mipmap.receiver_voice_node_playing003);
                            }
                        });
                    }

                }
            });
        }
    }


    /**
     * Mirrors incomingVoiceMsgLayout for the user's own voice messages. It uses the send-side
     * animation and static frame and has no avatar handling.
     */
    private void outcomingVoiceMsgLayout(OutcomingVoiceMessageViewHolder holder, MESSAGE message, int position) {

        if (message.getFilePath() == null) {
            holder.chat_time.setText("");
            holder.duration.setText("");
            holder.voice_anim.setId(View.NO_ID);
            holder.voice_group.setOnClickListener(null);
            downloadVoice(message.getFile(), message);
        } else {
            Date date = new Date();

            try {
                date = DateUtils.stringToDate(message.getCreated_at(), message.getCreated_at().length() > 28 ? DateFormatter.Template.INITIAL_TIME_NOZ.get() : DateFormatter.Template.INITIAL_TIME.get());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String s = DateFormatter.format(date, DateFormatter.Template.TIME.get());

            holder.chat_time.setText(s);

            // Position is saved as the view id here too. stopPlayVoice picks the static frame from
            // getItemViewType at that position: 103 gives the receiver frame and every other type
            // gives the send frame.
            holder.voice_anim.setId(position);
            if (position == voicePlayPosition) {
                holder.voice_anim.setBackgroundResource(R.mipmap.adj);
                holder.voice_anim.setBackgroundResource(R.drawable.voice_play_send);
                AnimationDrawable drawable = (AnimationDrawable) holder.voice_anim.getBackground();
                drawable.start();
            } else {
                holder.voice_anim.setBackgroundResource(R.mipmap.adj);
            }
            String voicepath = "";
            if (message.getFilePath().length() == 0 || message.getFilePath() == null) {
                voicepath = "";
            } else {
                voicepath = message.getFilePath();
            }

            if (voicepath.length() > 0) {
                try {
                    //读取语音文件以获取时长
                    MediaPlayerManager.getInstance();
                    MediaPlayerManager.setPlayer();
                    MediaPlayerManager.mPlayer.setDataSource(voicepath);
                    MediaPlayerManager.mPlayer.prepare();

                    int second = MediaPlayerManager.mPlayer.getDuration() / 1000;
                    if (second < 60) {
                        if (second < 10) {
                            holder.duration.setText("00:0" + second);
                        } else {
                            holder.duration.setText("00:" + second);
                        }
                    } else {
                        holder.duration.setText(String.format(Locale.US, "%02d:%02d", second / 60, second % 60));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                holder.duration.setText(message.getVoice().getDuration() + "");
            }
            //语音监听者，开始播放
            String finalVoicepath = voicepath;
            // Unlike the incoming row, this listener plays finalVoicepath, which was captured when
            // the row was bound. It also starts MuiscThread when the player reports playing right
            // after playSound.
            holder.voice_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (message.getUid().equals(voiceMessageId)) {
                        stopPlayVoice();
                        voiceMessageId = "";
                    } else {
                        holder.voice_anim.setBackgroundResource(R.mipmap.adj);
                        //停止正在播放的动画
                        stopPlayVoice();
                        //初始化语音播放位置
                        voicePlayPosition = holder.voice_anim.getId();
                        holder.voice_anim.setBackgroundResource(R.drawable.voice_play_send);
                        AnimationDrawable drawable =
                                (AnimationDrawable) holder.voice_anim.getBackground();
                        //开始语音动画
                        drawable.start();

                        voiceMessageId = message.getUid();
                        MediaPlayerManager.playSound(finalVoicepath, new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                voicePlayPosition = -1;
                                voiceMessageId = "";
                                holder.voice_anim.setBackgroundResource(R.mipmap.adj);
                            }
                        });
                        // isPlaying is checked right after playSound returns. A player that has
                        // not started yet does not launch the thread.
                        if (MediaPlayerManager.mPlayer.isPlaying()) {
                            thread = new Thread(new MuiscThread());
                            thread.start();
                        }
                    }

                }
            });


        }

    }

    /**
     * Loops until MediaPlayerManager.mPlayer becomes null and does no other work. It holds no
     * reference to a row.
     */
    class MuiscThread implements Runnable {
        @Override
        public void run() {
            while (true) {
                MediaPlayerManager.getInstance();
                if (MediaPlayerManager.mPlayer == null) {
                    break;
                }
            }
        }
    }

    /**
     * Stops whatever voice row is playing. It resets that row's background if its view is still
     * attached, pauses the shared player and clears voicePlayPosition. mContext must be an
     * Activity here or the cast throws ClassCastException.
     */
    public void stopPlayVoice() {

        // At -1 nothing is playing, so the player is not paused. voiceMessageId is not touched
        // here; callers clear it themselves.
        if (voicePlayPosition != -1) {//如果选择的id正在播放语音
            View v =
                    ((Activity) mContext).findViewById(voicePlayPosition);
            if (v != null) {//判断是接收的语音还是输出的语音
                // A row scrolled off screen or rebound under another id gives a null view, so only
                // the pause and the reset happen.
                if (getItemViewType(voicePlayPosition) == 103) {
                    v.setBackgroundResource(R.mipmap.receiver_voice_node_playing003);
                } else {
                    v.setBackgroundResource(R.mipmap.adj);
                }
            }
            MediaPlayerManager.pause();
            //重置语音播放位置
            voicePlayPosition = -1;
        }
    }

    /**
     * Downloads the voice file named by file through the view model. The progress callbacks only
     * log. When the download finishes, the path is stored in messageDao and then applied to the
     * in-memory message on the UI thread.
     */
    private void downloadVoice(String file, MESSAGE message) {
        ObservedApiOperation<ResponseBody> observedDownloadApkOperation = chatViewModel.downloadVoice(file, new ChatRepository.DownloadApkListener() {
            @Override
            public void onStart() {
                Log.e("", "");
            }

            @Override
            public void onProgress(int progress) {
                Log.e("", "");
            }

            @Override
            public void onFinish(String path) {
                Log.e("", "");
                // The database is updated before the Activity check, so the path is kept even if
                // the chat screen has already closed.
                messageDao.updateMessageFilepath(message.getUid(),path);
                // A fragment that is no longer attached returns a null Activity. In that case the
                // UI update is skipped and only the stored path remains.
                Activity activity = mChatFragment.getActivity();
                if (activity == null) {
                    return;
                }
                // The adapter must change on the main thread. setFilePath followed by update makes
                // the row rebind with a non-null path, which shows the time and duration.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        message.setFilePath(path);
                        update(message);
                    }
                });

            }

            @Override
            public void onError(String error) {
                Log.e("", "");
            }
        });
        observedDownloadApkOperation.send();
        // The result of the completion LiveData only triggers a log. observeForever attaches
        // without a lifecycle owner.
        observedDownloadApkOperation.complete().observeForever(responseBodyApiResponse -> {
            Log.e("", "");
        });


    }

    /**
     * Prepends one message and, when needed, its day header. A uid already present anywhere in
     * items makes the call a no-op, so a repeated push causes no duplicates.
     */
    public void addToStart(MESSAGE message, boolean scroll) {
        for (Wrapper<MESSAGE> element : items) {
            if (element.item instanceof IMessage && ((IMessage) element.item).getUid().equals(message.getUid())) {
                return;
            }
        }
        // isPreviousSameDate returns false when the list is empty or item 0 is a header. A new
        // header is therefore added then, or when item 0 is a message from another day.
        boolean messageAddedToday = !isPreviousSameDate(0, message.getCreated_at());
        if (messageAddedToday) {
            // The header is inserted first so that the following add(0, ...) puts the message
            // ahead of it. Example: [B(day 5), H5] plus C(day 6) becomes [C, H6, B, H5].
            items.add(0, new Wrapper(message.getCreated_at()));
        }

        Wrapper<MESSAGE> element = new Wrapper<>(message);
        items.add(0, element);

        // Announces one or two inserted rows at the front, matching how many adds were made above.
        notifyItemRangeInserted(0, messageAddedToday ? 2 : 1);
        // Scrolls to position 0 only when a layout manager has been supplied and the caller asks
        // for it.
        if (layoutManager != null && scroll) layoutManager.scrollToPosition(0);
    }

    /**
     * Appends a page of messages and places day headers through generateDateHeaders. An empty page
     * changes nothing. With reverse set, the caller's list is reversed in place before use.
     */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages.isEmpty()) return;
        if (reverse) Collections.reverse(messages);

        // newItemTime starts as the current time. It is replaced by the tail item's date only when
        // that item is a header String.
        if (!items.isEmpty()) {
            int newItemTimePosition = items.size() - 1;
            Date newItemTime = new Date();
            // The trailing header is parsed with the fixed pattern yyyy-MM-dd'T'HH:mm:ss'Z'. On
            // failure the current time is kept.
            if (items.get(newItemTimePosition).item instanceof String) {
                try {
                    newItemTime = DateUtils.stringToDate(((String) items.get(newItemTimePosition).item), "yyyy-MM-dd'T'HH:mm:ss'Z'");
                } catch (ParseException e) {
                }
            }
            Date computingTime = new Date();
            try {
                computingTime = DateUtils.stringToDate(messages.get(0).getCreated_at(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
            } catch (ParseException e) {
            }
            // If the first new message falls on the same day, the tail item is removed.
            // generateDateHeaders then adds the day's header after the appended messages, so the
            // day is closed only once.
            if (DateFormatter.isSameDay(computingTime, newItemTime)) {
                items.remove(newItemTimePosition);
                notifyItemRemoved(newItemTimePosition);
            }
        }

        // oldSize is taken after any removal, so the insert range covers exactly the messages and
        // headers generateDateHeaders appends.
        int oldSize = items.size();
        generateDateHeaders(messages);
        notifyItemRangeInserted(oldSize, items.size() - oldSize);
    }

    /**
     * Copies the twelve profile fields from a channel member into a DoctorModel. The doctor detail
     * page takes that model as its "doctor" argument.
     */
    public DoctorModel mergetoDoctorModel(ChannelMemberEntity u) {
        DoctorModel user = new DoctorModel();
        user.setUserId(u.getUserId());
        user.setAcceptLanguage(u.getAcceptLanguage());
        user.setExperience(u.getExperience());
        user.setFirstName(u.getFirstName());
        user.setLastName(u.getLastName());
        user.setGender(u.getGender());
        user.setSpecialtyId(u.getSpecialtyId());
        user.setHead(u.getHead());
        user.setNpi(u.getNpi());
        user.setDescription(u.getDescription());
        user.setPrice(u.getPrice());
        user.setPreferredLanguage(u.getPreferredLanguage());
        return user;
    }

    /**
     * Copies the same twelve fields into a User for the patient detail page's "user" argument.
     */
    public User mergetoUserModel(ChannelMemberEntity u) {
        User user = new User();
        user.setUserId(u.getUserId());
        user.setAcceptLanguage(u.getAcceptLanguage());
        user.setExperience(u.getExperience());
        user.setFirstName(u.getFirstName());
        user.setLastName(u.getLastName());
        user.setGender(u.getGender());
        user.setSpecialtyId(u.getSpecialtyId());
        user.setHead(u.getHead());
        user.setNpi(u.getNpi());
        user.setDescription(u.getDescription());
        user.setPrice(u.getPrice());
        user.setPreferredLanguage(u.getPreferredLanguage());
        return user;
    }

    /**
     * Looks the message up by its own uid. It is used when the object's content changed but its id
     * did not, as after a voice download.
     */
    public boolean update(MESSAGE message) {
        return update(message.getUid(), message);
    }

    /**
     * Finds the row by oldId and puts a new Wrapper around newMessage in its place, so the uid may
     * change. It returns false without any notify call when oldId is not in items.
     */
    public boolean update(String oldId, MESSAGE newMessage) {
        int position = getMessagePositionById(oldId);
        if (position >= 0) {
            Wrapper<MESSAGE> element = new Wrapper<>(newMessage);
            items.set(position, element);
            notifyItemChanged(position);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Empties the list and refreshes the whole view.
     */
    public void clear() {
        clear(true);
    }

    /**
     * With notify false the list is emptied without telling RecyclerView. The caller must then
     * notify before the next layout pass.
     */
    public void clear(boolean notify) {
        if (items != null) {
            items.clear();
            if (notify) notifyDataSetChanged();
        }
    }

    /**
     * A null listener is rejected with IllegalArgumentException.
     */
    public void enableSelectionMode(SelectionListener listener) {
        if (listener == null)
            throw new IllegalArgumentException("SelectionListener must not be null. Use `disableSelectionMode()` if you want tp disable selection mode");
        this.selectionListener = listener;
    }

    /**
     * Pass null to stop forwarding onLoadMore calls.
     */
    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter dateHeadersFormatter) {
        this.dateHeadersFormatter = dateHeadersFormatter;
    }

    /*
     * WRAPPER
     * */
    public class Wrapper<DATA> {
        /**
         * Either a MESSAGE for a bubble or a created_at String for a day header. getViewType and
         * the other lookups tell the two apart with instanceof.
         */
        public DATA item;

        Wrapper(DATA item) {
            this.item = item;
        }
    }

    /**
     * Receives the page number and item total from onLoadMore.
     */
    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    /**
     * Declares no methods. enableSelectionMode only requires a non-null instance.
     */
    public interface SelectionListener {

    }

    /**
     * Receives the click callbacks from consultation and special-message rows. It must be set
     * before such rows are clicked.
     */
    public interface ClickItemListener {
        void consultationSpanableClick(Message message, String text);

        void incomingSpecialClick(Message message);

        void outcomingSpecialClick(Message message);
    }

    /**
     * Used only by addToStart to scroll to position 0.
     */
    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    void setStyle(MessagesListStyle style) {
        messagesListStyle = style;
    }

    /**
     * Linear scan that returns the index of the first message row with the given uid, or -1.
     * Header rows are skipped.
     */
    private int getMessagePositionById(String id) {
        for (int i = 0; i < items.size(); i++) {
            Wrapper wrapper = items.get(i);
            if (wrapper.item instanceof IMessage) {
                IMessage message = (IMessage) wrapper.item;
                if (message.getUid().contentEquals(id)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Tells whether the item at position is a message on the same calendar day as dateString. An
     * out-of-range position or a header at that position gives false.
     */
    private boolean isPreviousSameDate(int position, String dateString) {
        boolean isSameDay = false;
        if (items.size() <= position) {
            isSameDay = false;
        } else {
            if (items.get(position).item instanceof IMessage) {
                String previousPositionDateString = ((Wrapper<IMessage>) (items.get(position))).item.getCreated_at();
                Date date2 = new Date();
                Date previousPositionDate = new Date();
                // If dateString fails to parse, both dates keep their default of the current time
                // and the method reports a match. If only the stored date fails, it is compared
                // against now.
                try {
                    date2 = DateUtils.stringToDate(dateString, "yyyy-MM-dd'T'HH:mm:ss'Z'");
                    previousPositionDate = DateUtils.stringToDate(previousPositionDateString, "yyyy-MM-dd'T'HH:mm:ss'Z'");
                } catch (ParseException e) {
                }
                isSameDay = DateFormatter.isSameDay(date2, previousPositionDate);
            }
        }
        return isSameDay;
    }

    /**
     * Appends each message and then a header wherever the next message is on another day. A header
     * is always added after the last message. Example: [A(day 5), B(day 5), C(day 4)] becomes [A,
     * B, H5, C, H4].
     */
    protected void generateDateHeaders(List<MESSAGE> messages) {
        for (int i = 0; i < messages.size(); i++) {
            MESSAGE message = messages.get(i);
            items.add(new Wrapper<>(message));

            // A header uses the created_at of the message just before it, which is the last
            // message of that day in list order.
            if (messages.size() > i + 1) {
                MESSAGE nextMessage = messages.get(i + 1);
                Date date = new Date();
                Date date2 = new Date();
                try {
                    date = DateUtils.stringToDate(message.getCreated_at(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
                    date2 = DateUtils.stringToDate(nextMessage.getCreated_at(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
                } catch (ParseException e) {
                }

                // When either date fails to parse, it stays at the current time. Two failed parses
                // therefore count as the same day and no header is added.
                if (!DateFormatter.isSameDay(date, date2))
                    items.add(new Wrapper<>(message.getCreated_at()));
            } else {
                items.add(new Wrapper<>(message.getCreated_at()));
            }
        }
    }

}
