/*
 * Holds typed, final references to the chat screen's views, so an activity can reach each widget
 * directly instead of searching the view tree by id. The abstract class only stores what its
 * constructor receives. ActivityChatBindingImpl finds the views in the inflated layout and passes
 * them in, in exactly the parameter order declared here. Once built, the references never change,
 * and ViewDataBinding supplies the rebinding cycle that the subclass drives.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasaren.micmd.chatkit.messages.MessageInput;
import com.brasaren.micmd.chatkit.messages.MessagesList;
import com.brasaren.micmd.chatkit.messages.VoiceInputView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so that layout-specific rebinding logic such as dirty flags and executeBindings lives
 * in the subclass, while callers depend only on these public fields.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
    /**
     * CircleImageView comes from the de.hdodenhof library, and both avatars are held as that type
     * so its own setters work without a cast.
     */
    @NonNull
    public final CircleImageView avatar1;
    @NonNull
    public final CircleImageView avatar2;
    @NonNull
    public final ImageView consultationIcon;
    @NonNull
    public final LinearLayout consultationJoinBar;
    @NonNull
    public final RelativeLayout consultationRemind;
    @NonNull
    public final LinearLayout endConsultation;
    @NonNull
    public final ImageView endConsultationIcon;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView groupArrow;
    @NonNull
    public final ImageView imGif;
    /**
     * input, messagesList and otherLv are typed as the app's chatkit widgets, so their own methods
     * are reachable without casting.
     */
    @NonNull
    public final MessageInput input;
    @NonNull
    public final ImageView leftJoinConsultationIcon;
    @NonNull
    public final TextView leftRemind;
    @NonNull
    public final LinearLayout lyConsultationBarSet;
    @NonNull
    public final LinearLayout lyJoinUserAvatar;
    @NonNull
    public final LinearLayout lyTimerRemind;
    @NonNull
    public final MessagesList messagesList;
    @NonNull
    public final ImageButton navBack;
    @NonNull
    public final TextView navLine;
    @NonNull
    public final RelativeLayout navRelay;
    @NonNull
    public final ImageButton navRightRequestCon;
    @NonNull
    public final ImageButton navRightVideo;
    @NonNull
    public final TextView navTitle;
    @NonNull
    public final VoiceInputView otherLv;
    @NonNull
    public final LinearLayout startConsultation;
    @NonNull
    public final TextView tvJoin;
    @NonNull
    public final TextView tvStartConsultation;
    @NonNull
    public final TextView tvTimer;
    /**
     * Declared as a plain View, so only View methods are available here, and anything more
     * specific needs a cast.
     */
    @NonNull
    public final View vOnlineStatus;

    /**
     * Takes the binding component, the root view and the local field count for ViewDataBinding,
     * then one argument per view. The view arguments are positional, so reordering them without
     * matching ActivityChatBindingImpl's super call would silently swap fields of the same type,
     * such as the two avatars.
     */
    protected ActivityChatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CircleImageView avatar1, CircleImageView avatar2, ImageView consultationIcon, LinearLayout consultationJoinBar,
        RelativeLayout consultationRemind, LinearLayout endConsultation, ImageView endConsultationIcon,
        FrameLayout frame, ImageView groupArrow, ImageView imGif, MessageInput input,
        ImageView leftJoinConsultationIcon, TextView leftRemind, LinearLayout lyConsultationBarSet,
        LinearLayout lyJoinUserAvatar, LinearLayout lyTimerRemind, MessagesList messagesList, ImageButton navBack,
        TextView navLine, RelativeLayout navRelay, ImageButton navRightRequestCon, ImageButton navRightVideo,
        TextView navTitle, VoiceInputView otherLv, LinearLayout startConsultation, TextView tvJoin,
        TextView tvStartConsultation, TextView tvTimer, View vOnlineStatus) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields, and the Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.consultationIcon = consultationIcon;
        this.consultationJoinBar = consultationJoinBar;
        this.consultationRemind = consultationRemind;
        this.endConsultation = endConsultation;
        this.endConsultationIcon = endConsultationIcon;
        this.frame = frame;
        this.groupArrow = groupArrow;
        this.imGif = imGif;
        this.input = input;
        this.leftJoinConsultationIcon = leftJoinConsultationIcon;
        this.leftRemind = leftRemind;
        this.lyConsultationBarSet = lyConsultationBarSet;
        this.lyJoinUserAvatar = lyJoinUserAvatar;
        this.lyTimerRemind = lyTimerRemind;
        this.messagesList = messagesList;
        this.navBack = navBack;
        this.navLine = navLine;
        this.navRelay = navRelay;
        this.navRightRequestCon = navRightRequestCon;
        this.navRightVideo = navRightVideo;
        this.navTitle = navTitle;
        this.otherLv = otherLv;
        this.startConsultation = startConsultation;
        this.tvJoin = tvJoin;
        this.tvStartConsultation = tvStartConsultation;
        this.tvTimer = tvTimer;
        this.vOnlineStatus = vOnlineStatus;
    }
}
