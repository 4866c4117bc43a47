/*
 * Full-screen dialog for a pending consultation or video request. onCreateView reads the members,
 * sender id, type and video flag from the arguments. initView then fills the invite text and
 * avatars and wires the buttons, and initAnimation starts a looping frame animation. Callers set
 * the three listeners through the chained setters before any button is tapped. Type "send" shows
 * only the cancel button, which calls the cancel listener; any other type also shows accept, and
 * cancel then calls the reject listener. Each button dismisses the dialog before it calls its
 * listener.
 */
package com.brasaren.micmd.chatkit.dialogs;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasaren.micmd.R;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.util.GlideCacheUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SendConsultReqDialogFragment extends DialogFragment {
    private View mView;
    private CircleImageView avatar1, avatar2, avatar3;
    private CircleImageView cancelImg, acceptImg;
    private ImageView animateImg;
    private AnimationDrawable animationDrawable;
    private CancelListener cancelListener;
    private RejectListener rejectListener;
    private AcceptListener acceptListener;
    private TextView mInviteText;
    /**
     * Built in onCreateView from the host activity; initView reads the current user's role from it
     * to choose the invite text.
     */
    AppPreferences mPrefer;

    /**
     * type and senderId come from the arguments; initView calls equals on type, so type must be
     * non-null, and it matches members against senderId.
     */
    private String type, channelId, senderId;
    private List<ChannelMemberEntity> memberModels;
    /**
     * Stays false unless the isVideo argument is true; when true, the invite text ignores the user
     * role.
     */
    private boolean isVideo = false;

    public SendConsultReqDialogFragment() {
    }

    /**
     * Returns this so the three setters can be chained; the stored listener is read only when a
     * button is clicked.
     */
    public SendConsultReqDialogFragment setCancelRequestListener(CancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public SendConsultReqDialogFragment setRejectRequestListener(RejectListener listener) {
        this.rejectListener = listener;
        return this;
    }

    public SendConsultReqDialogFragment setAcceptRequestListener(AcceptListener listener) {
        this.acceptListener = listener;
        return this;
    }

    public interface CancelListener {
        void onCancelRequest();
    }

    public interface RejectListener {
        void onRejectRequest();
    }

    public interface AcceptListener {
        void onAcceptRequest();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run before the dialog is created, so it runs in onCreate; the fullscreen
        // no-title theme makes the dialog cover the whole screen.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

        @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            System.out.println("tag = "+getTag());
        mView = inflater.inflate(R.layout.dialog_send_consult_request, null);
        // Created before initView because initView calls getUser() on it whenever isVideo is
        // false.
        mPrefer = new AppPreferences(getActivity());
        Bundle bundle = getArguments();
        // Without arguments the fields stay null, but initView needs memberModels and type, so
        // callers must supply at least the users list and the type.
        if (bundle != null) {
            memberModels = (List<ChannelMemberEntity>) bundle.getSerializable("users");
            channelId = bundle.getString("channelId");
            senderId = bundle.getString("senderId");
            type = bundle.getString("type");
            isVideo = bundle.getBoolean("isVideo", false);
        }
        initView();
        initAnimation();
        return mView;
    }


    private void initAnimation() {
        animateImg = (ImageView) mView.findViewById(R.id.animate_img);
        // The background of animate_img must be an AnimationDrawable, or this cast fails.
        animationDrawable = (AnimationDrawable) animateImg.getBackground();
        animationDrawable.setOneShot(false);
        // start does nothing on an animation that is already running, so stopping it first makes
        // it begin again from the first frame; setOneShot(false) keeps it looping.
        if (animationDrawable.isRunning()) //是否正在运行？
            animationDrawable.stop();//停止动画
        animationDrawable.start();   //启动动画
    }

    private void initView() {
        mInviteText = (TextView) mView.findViewById(R.id.invite_text);
        avatar1 = (CircleImageView) mView.findViewById(R.id.sender_img);
        avatar2 = (CircleImageView) mView.findViewById(R.id.receiver1_img);
        avatar3 = (CircleImageView) mView.findViewById(R.id.receiver2_img);
        cancelImg = (CircleImageView) mView.findViewById(R.id.cancel_invite);
        acceptImg = (CircleImageView) mView.findViewById(R.id.accept_invite);
        // Video requests get a fixed text; otherwise role 0 gets the pat_ string and any other
        // role gets the doc_ string.
        if (isVideo) {
            mInviteText.setText("等待接受视频");
        } else {
            if (mPrefer.getUser().role == 0) {
                mInviteText.setText(getActivity().getString(R.string.pat_waiting_for_consultation));
            } else {
                mInviteText.setText(getActivity().getString(R.string.doc_waiting_for_consultation));
            }
        }
        // With three or more members, avatar1 shows the sender, and avatar2 and avatar3 show the
        // other two of the first three members.
        if (memberModels.size() > 2) {
            avatar3.setVisibility(View.VISIBLE);
            // Holds the index of the last member whose userId equals senderId. It stays 0 when
            // none matches, so index 0 is then treated as the sender and avatar1 is never bound.
            int sender = 0;
            for (int i = 0; i < memberModels.size(); i++) {
                ChannelMemberEntity usermodel = memberModels.get(i);
                if (usermodel.getUserId().equals(senderId)) {
                    sender = i;
                    bindAvatar(usermodel, avatar1);
                }
            }
            // Binds the two indices among 0, 1 and 2 that are not the sender. Example: members [A,
            // B, C] with sender B give sender 1, so avatar2 shows A and avatar3 shows C.
            if (sender == 0) {
                ChannelMemberEntity revmodel1 = memberModels.get(1);
                bindAvatar(revmodel1, avatar2);
                ChannelMemberEntity revmodel2 = memberModels.get(2);
                bindAvatar(revmodel2, avatar3);
            } else if (sender == 1) {
                ChannelMemberEntity revmodel1 = memberModels.get(0);
                bindAvatar(revmodel1, avatar2);
                ChannelMemberEntity revmodel2 = memberModels.get(2);
                bindAvatar(revmodel2, avatar3);
            } else {
                // Reached for sender index 2 and also for a sender at index 3 or later; then
                // indices 0 and 1 are shown and later members are not.
                ChannelMemberEntity revmodel1 = memberModels.get(0);
                bindAvatar(revmodel1, avatar2);
                ChannelMemberEntity revmodel2 = memberModels.get(1);
                bindAvatar(revmodel2, avatar3);
            }

        } else {
            // With two or fewer members the third slot is hidden and the sender goes to avatar1.
            // Every other member is bound to avatar2, so if two members both fail to match, the
            // second one overwrites the first.
            avatar3.setVisibility(View.GONE);
            for (ChannelMemberEntity m : memberModels) {
                if (m.getUserId().equals(senderId)) {
                    bindAvatar(m, avatar1);
                } else {
                        bindAvatar(m, avatar2);
                }
            }
        }
        // Only "send" hides the accept button; every other value, including an unexpected one,
        // shows it.
        if (type.equals("send")) {
            acceptImg.setVisibility(View.GONE);
        } else {
            acceptImg.setVisibility(View.VISIBLE);
        }
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then notifies: "send" calls cancelListener and anything else
                // calls rejectListener, so the listener for the matching type must already be set.
                if (type.equals("send")) {
                    dismissDialog();
                    cancelListener.onCancelRequest();
                } else {
                    dismissDialog();
                    rejectListener.onRejectRequest();
                }
            }
        });

        acceptImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accept is visible only when type is not "send", so acceptListener must be set in
                // that case.
                dismissDialog();
                acceptListener.onAcceptRequest();
            }
        });
    }

    /**
     * Loads the member's head image into the given view, passing select_role_patient for role 0
     * and select_role_doctor for any other role.
     */
    private void bindAvatar(ChannelMemberEntity memberEntity, CircleImageView avatar){
        if(memberEntity.getRole() == 0){
            GlideCacheUtil.loadPic(getActivity(), memberEntity.getHead(), R.mipmap.select_role_patient, avatar);
        }else{
            GlideCacheUtil.loadPic(getActivity(), memberEntity.getHead(), R.mipmap.select_role_doctor, avatar);
        }
    }

    /**
     * Shows DialogFragment.
     *
     * @param manager manager.
     * @param tag     tag.
     */

    @Override
    public void show(FragmentManager manager, String tag) {
        // super.show can throw IllegalStateException, for example once the host has saved its
        // state. Because it is caught here, the call then returns without showing anything and
        // without telling the caller.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ignored) {
            // Fragment已经show过
        }

    }

    public void dismissDialog() {
        // Returns without dismissing when the fragment has no activity or that activity is
        // finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // dismissAllowingStateLoss lets the dismissal go through even after the activity has saved
        // its state, where a plain dismiss would throw.
        super.dismissAllowingStateLoss();
    }
}
