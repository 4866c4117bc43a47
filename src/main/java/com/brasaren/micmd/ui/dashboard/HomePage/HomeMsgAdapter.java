package com.brasaren.micmd.ui.dashboard.HomePage;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.db.entity.ChannelEntity;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.HomeMsgItemBinding;
import com.brasaren.micmd.model.DBChannelModel;
import com.brasaren.micmd.model.MessageModel;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.BitmapUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Home conversation list. Each row shows one DBChannelModel as avatar, title, unread badge,
 * last-message preview and time, and a tap opens ChatFragment.
 */
public class HomeMsgAdapter extends RecyclerView.Adapter<HomeMsgAdapter.MsgHolder> {

    @Inject
    AppPreferences mPrefer;

    private List<DBChannelModel> dataList;
    private Context mContext;
    private Fragment mFragment;
    private View itemView;

    private HideMsgListener hideMsgListener;
    private int windowHeight, navHeight;
    private RecyclerView recyclerView;

    /**
     * dialogs is kept by reference. windowHeight and navHeight are pixel heights used to stretch
     * the list when its rows do not fill the window. mPrefer is assigned here, so it is set even
     * when nothing injects it.
     */
    public HomeMsgAdapter(Context context, Fragment fragment, List<DBChannelModel> dialogs, RecyclerView recyclerView, int windowHeight, int navHeight) {
        this.dataList = dialogs;
        mContext = context;
        mFragment = fragment;
        this.windowHeight = windowHeight;
        this.navHeight = navHeight;
        this.recyclerView = recyclerView;
        mPrefer = new AppPreferences(mContext);
    }

    /**
     * Estimates content height as one R.dimen.size_90 per row. For example, 5 rows at 270 px give
     * 1350 px, and with windowHeight 1920 and navHeight 144 the list is set to 1776 px. When the
     * rows reach the window height, the params are left unchanged.
     */
    private void setRecycleViewHeight() {
        int oriHeight = getItemCount()*mContext.getResources().getDimensionPixelSize(R.dimen.size_90);
        // The cast requires the RecyclerView's parent to be a RelativeLayout; otherwise it throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        if (oriHeight < windowHeight) {
            params.height = windowHeight - navHeight;
            recyclerView.setLayoutParams(params);
            recyclerView.requestLayout();
        }
    }

    public void setHideMsgListener(HideMsgListener hideMsgListener) {
        this.hideMsgListener = hideMsgListener;
    }

    /**
     * The new list is kept by reference and every row is rebound, with no diffing.
     */
    public void setDataList(List<DBChannelModel> channelEntities) {
        this.dataList = channelEntities;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MsgHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        HomeMsgItemBinding msgItemBinding =  DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.home_msg_item
                , viewGroup, false);

        // Holds only the most recently inflated row.
        itemView = msgItemBinding.getRoot();

        return new MsgHolder(msgItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MsgHolder msgHolder, final int i) {
        // Runs whenever row 0 is bound, so the height follows item-count changes after
        // setDataList.
        if (i == 0)
            setRecycleViewHeight();

        final HomeMsgItemBinding msgItemBinding = msgHolder.getMsgItemBinding();
        // Holders are recycled, so visibility is reset on every bind.
        msgItemBinding.item.setVisibility(View.VISIBLE);
        msgItemBinding.swipeLayout.setVisibility(View.VISIBLE);
        if (dataList.size() != 0) {
            final ChannelEntity channelModel = dataList.get(i).getChannel();
            final List<ChannelMemberEntity> memberModels = dataList.get(i).getChannelMember();
            MessageModel messageModel = dataList.get(i).getLastMessage();
            int unReadCount = channelModel.getUnReadCount();


            // Reports the position captured at bind time. hideMsgListener must be set before the
            // first tap.
            msgItemBinding.hideMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideMsgListener.hideMsg(channelModel, i);
                }
            });

            // For any channel type other than 1, the avatar comes from a single member.
            if (channelModel.getChannelType() != 1) {
                // The three lists are parallel: entry k of each describes the same member. They
                // stay empty when every member shares the current user's role.
                ArrayList<String> list1 = new ArrayList<>();
                ArrayList<Integer> roleList = new ArrayList<>();
                ArrayList<String> nameList = new ArrayList<>();

                // only the first member with a role different from the current user's
                for (ChannelMemberEntity user : memberModels){
                    if (user.getRole() == mPrefer.getUser().getRole())
                        continue;

                    if (user.getHead().length() > 0) {
                        list1.add(user.getHead());
                        roleList.add(user.getRole());
                        nameList.add(AppUtil.getUserName(mContext, user));
                    }
                    else {
                        list1.add("");
                        roleList.add(user.getRole());
                        nameList.add(AppUtil.getUserName(mContext, user));
                    }
                    break;
                }
                BitmapUtil.setAvatar(mFragment.getActivity(), msgItemBinding.msgIcon, list1, roleList, nameList);
            } else {
                // Type 1 builds a group avatar from every member, including the current user.
                ArrayList<String> list1 = new ArrayList<>();
                ArrayList<Integer> roleList = new ArrayList<>();
                ArrayList<String> nameList = new ArrayList<>();
                for (ChannelMemberEntity user : memberModels){
                    if (user.getHead().length() > 0) {
                        list1.add(user.getHead());
                        roleList.add(user.getRole());
                        nameList.add(AppUtil.getUserName(mContext, user));
                    }
                    else {
                        list1.add("");
                        roleList.add(user.getRole());
                        nameList.add(AppUtil.getUserName(mContext, user));
                    }
                }

                BitmapUtil.setAvatar(mFragment.getActivity(), msgItemBinding.msgIcon, list1, roleList, nameList);
            }

            final String channelDisplayName;
            // A non-empty display name wins. Otherwise the title is built from member names.
            if (channelModel.getDisplayName() != null && channelModel.getDisplayName().length() > 0) {
                msgItemBinding.msgTitle.setText(channelModel.getDisplayName());
                channelDisplayName = channelModel.getDisplayName();
            }
            else {
                String title = "";
                if (channelModel.getChannelType() != 1) {
                    for (ChannelMemberEntity user : memberModels) {
                        if (user.getRole() == mPrefer.getUser().getRole())
                            continue;

                        if (user.getRole() == 1) {
                            title = AppUtil.getUserName(mContext, user);
                        } else {
                            title = AppUtil.getUserName(mContext, user);
                        }
                        break;
                    }
                } else {
                    // Members A, B, C give "A,B,C", with no trailing comma. An empty member list
                    // gives "".
                    for (int j = 0; j < memberModels.size(); j++) {
                        ChannelMemberEntity user = memberModels.get(j);
                        if (user.getRole() == 1) {
                            title += AppUtil.getUserName(mContext, user);
                        } else {
                            title += AppUtil.getUserName(mContext, user);
                        }

                        if (j != memberModels.size() - 1) {
                            title += ",";
                        }
                    }
                }

                msgItemBinding.msgTitle.setText(title);
                // channelDisplayName keeps the built title even when the visible text is swapped
                // for a localized string below, and ChatFragment receives that built title.
                channelDisplayName = title;

                // Exact matches only. The localized text is shown but not passed on.
                if (title.equals("NotificationSystem"))
                    msgItemBinding.msgTitle.setText(mContext.getString(R.string.system_notification));
                if (title.equals("ServiceOfficial Customer"))
                    msgItemBinding.msgTitle.setText(mContext.getString(R.string.official_customer_service));
            }


            if (unReadCount > 0) {
                msgItemBinding.unRead.setVisibility(View.VISIBLE);
                msgItemBinding.unRead.setText(unReadCount + "");
            } else {
                // INVISIBLE keeps the badge's space in the row layout.
                msgItemBinding.unRead.setVisibility(View.INVISIBLE);
            }

            // Both texts are cleared so a recycled row does not show the previous channel's
            // message.
            if (messageModel == null) {
                msgItemBinding.msgContent.setText("");
                msgItemBinding.msgTime.setText("");
            }

            else {

                // An empty created_at clears the time and also skips setting the preview text.
                if (messageModel.getCreated_at().length() == 0) {
                    msgItemBinding.msgTime.setText("");
                }
                else {
                    try {
                        // Expects a timestamp with no zone or fraction. On ParseException the time
                        // view keeps whatever it already held.
                        Date parseDate = DateUtils.stringToDate(messageModel.getCreated_at(), "yyyy-MM-dd'T'HH:mm:ss");
                        msgItemBinding.msgTime.setText(DateUtils.msgTime(parseDate, AppUtil.isChinese(mContext)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    String lastMsg = lastMessageText(messageModel, memberModels);

                    // Substring match. The whole preview is replaced by a localized greeting using
                    // the current user's first name.
                    if (lastMsg.contains("what can I do for you?")) {
                        String greeting = "Hi " + mPrefer.getUser().firstName + ", " + mContext.getString(R.string.what_can_i_do_for_you);
                        lastMsg = greeting;
                    }

                    if (lastMsg.contains("You have become our customer"))
                        lastMsg = mContext.getString(R.string.you_have_become_our_customer);

                    msgItemBinding.msgContent.setText(lastMsg);
                }
            }

            msgItemBinding.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean is_group;
                    // Only type 0 opens as one-to-one; every other value opens as a group.
                    if (channelModel.getChannelType() == 0) {
                        is_group = false;
                    } else {
                        is_group = true;
                    }
                    ChatFragment chat_fragment = new ChatFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("channelId", channelModel.getChannelId());
                    bundle.putString("title", channelDisplayName);
                    // The cast requires the member list to be Serializable, or it throws
                    // ClassCastException.
                    bundle.putSerializable("receiver", (Serializable) memberModels);
                    bundle.putBoolean("isGroup", is_group);
                    chat_fragment.setArguments(bundle);

                    // add keeps the home page underneath, and the back stack returns to it.
                    // commitAllowingStateLoss also commits after state is saved, at the cost of
                    // the transaction possibly being lost on restore.
                    mFragment.getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                            .add(R.id.content_frame, chat_fragment).addToBackStack("chat_page").commitAllowingStateLoss();
                }
            });

            // The tag is the bind-time position.
            msgHolder.getMsgItemBinding().getRoot().setTag(i);
            msgHolder.getMsgItemBinding().executePendingBindings();
        }
    }

    /**
     * Maps a message type to a one-line preview. Text, create and pdf bodies are Base64 with
     * NO_WRAP and are decoded with the platform default charset. Any exception, such as bad Base64
     * or a null type or text, yields "". Unknown types show the raw text.
     */
    private String lastMessageText(MessageModel messageModel, List<ChannelMemberEntity> memberModels) {
        String lastMsg;
        try
        {
            switch (messageModel.getType()) {
                case "text":
                    lastMsg = new String(Base64.decode(messageModel.getText().getBytes(), Base64.NO_WRAP));
                    break;
                case "create":
                    lastMsg = new String(Base64.decode(messageModel.getText().getBytes(), Base64.NO_WRAP));
                    break;
                case "photo":
                    lastMsg = mContext.getString(R.string.photo_message);
                    break;
                case "voice":
                    lastMsg = mContext.getString(R.string.audio_message);
                    break;
                case "ehr_request":
                    lastMsg = mContext.getString(R.string.request_for_doc_message);
                    break;
                case "diagnosis_new":
                    lastMsg = mContext.getString(R.string.progress_note_message);
                    break;
                case "pdf":
                    lastMsg = new String(Base64.decode(messageModel.getText().getBytes(), Base64.NO_WRAP));
                    // An empty decoded pdf name falls back to the literal "PDF".
                    if (lastMsg.length() == 0)
                        lastMsg = "PDF";
                    break;
                case "consultation_close":
                case "consultation_cancel":
                case "consultation_leave":
                case "consultation_accept":
                case "consultation_reject":
                    lastMsg = getConsultationTextWithType(messageModel, memberModels);
                    break;
                case "new_consultation_request":
                    lastMsg = getConsultationTextWithType(messageModel, memberModels);
                    break;
                default:
                    lastMsg = messageModel.getText();
            }
        } catch (Exception e) {
            lastMsg = "";
        }
        return lastMsg;
    }

    /**
     * fullname is the last member whose userId equals the sender. With no match it stays "", and
     * the text then starts with a space. A current-user role of 0 selects the pat_ strings, and
     * any other role selects doc_.
     */
    private String getConsultationTextWithType(MessageModel message, List<ChannelMemberEntity> members) {
        String fullname = "";
        for (ChannelMemberEntity memberModel : members) {
            if (memberModel.getUserId().equals(message.getSender())) {
                fullname = AppUtil.getUserName(mContext, memberModel);
            }
        }

        String text;
        String type = message.getType();
        if (type.equals("consultation_accept")) {
            String consultationStr;
            if (mPrefer.getUser().role == 0) {
                consultationStr = mContext.getString(R.string.pat_accepted_the_consultation);
            } else {
                consultationStr = mContext.getString(R.string.doc_accepted_the_consultation);
            }
            text = fullname + " " + consultationStr;
        } else if (type.equals("consultation_reject")) {
            String consultationStr;
            if (mPrefer.getUser().role == 0) {
                consultationStr = mContext.getString(R.string.pat_rejected_the_consultation);
            } else {
                consultationStr = mContext.getString(R.string.doc_rejected_the_consultation);
            }
            text = fullname + " " + consultationStr;
        } else if (type.equals("consultation_cancel")) {
            String consultationStr;
            if (mPrefer.getUser().role == 0) {
                consultationStr = mContext.getString(R.string.pat_canceled_the_consultation);
            } else {
                consultationStr = mContext.getString(R.string.doc_canceled_the_consultation);
            }
            text = fullname + " " + consultationStr;
        } else if (type.equals("consultation_leave")) {
            String consultationStr;
            if (mPrefer.getUser().role == 0) {
                consultationStr = mContext.getString(R.string.pat_left_the_consultation);
            } else {
                consultationStr = mContext.getString(R.string.doc_left_the_consultation);
            }
            text = fullname + " " + consultationStr;
        } else if (type.equals("new_consultation_request")) {
            if (mPrefer.getUser().getRole() == 0)
                text = fullname + " " + mContext.getString(R.string.pat_send_consultation_request_start);
            else
                text = fullname + " " + mContext.getString(R.string.doc_send_consultation_request);
        } else {
            // Reached by consultation_close and any other type routed here.
            String consultationStr;
            if (mPrefer.getUser().role == 0) {
                consultationStr = mContext.getString(R.string.pat_ended_the_consultation);
            } else {
                consultationStr = mContext.getString(R.string.doc_ended_the_consultation);
            }
            text = fullname + " " + consultationStr;
        }
        return text;
    }

    @Override
    public long getItemId(int position) {
        // Stable ids come from the channelId hash, so distinct ids can collide. An empty list
        // returns 0.
        return dataList.size()>0?dataList.get(position).getChannel().getChannelId().hashCode():0;
    }

    @Override
    public int getItemCount() {

        return dataList.size();
    }

    /**
     * Keeps the generated binding so binds reach views without lookups.
     */
    class MsgHolder extends RecyclerView.ViewHolder {
        HomeMsgItemBinding msgItemBinding;

        public MsgHolder(HomeMsgItemBinding msgItemBinding) {
            super(msgItemBinding.getRoot());
            this.msgItemBinding = msgItemBinding;
        }

        public HomeMsgItemBinding getMsgItemBinding() {
            return msgItemBinding;
        }
    }

    /**
     * Implemented by the owner. It receives the channel and its bind-time position.
     */
    interface HideMsgListener {
        void hideMsg(ChannelEntity channelModel, int position);
    }
}
