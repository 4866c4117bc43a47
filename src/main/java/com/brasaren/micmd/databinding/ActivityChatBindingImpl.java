/*
 * Builds the chat screen binding from an inflated root in three steps. A static table gives each
 * view id a slot, mapBindings walks the tree and fills an array by slot, and the private
 * constructor casts each slot into the matching field of ActivityChatBinding. The layout binds no
 * expressions, so the invalidateAll, requestRebind and executeBindings cycle only sets and clears
 * a flag. The one piece of state these methods share is mDirtyFlags, read and written under the
 * instance lock.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brasaren.micmd.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    /**
     * Null because the layout has no included child layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and slot 0, the root, is not
        // listed. For example, R.id.nav_relay maps to 1, so mapBindings stores that view in
        // bindings[1], which the private constructor passes as navRelay. Every slot must be unique
        // and below the array length given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_relay, 1);
        sViewsWithIds.put(R.id.nav_back, 2);
        sViewsWithIds.put(R.id.nav_title, 3);
        sViewsWithIds.put(R.id.v_online_status, 4);
        sViewsWithIds.put(R.id.group_arrow, 5);
        sViewsWithIds.put(R.id.nav_right_request_con, 6);
        sViewsWithIds.put(R.id.nav_right_video, 7);
        sViewsWithIds.put(R.id.nav_line, 8);
        sViewsWithIds.put(R.id.ly_consultation_bar_set, 9);
        sViewsWithIds.put(R.id.consultation_remind, 10);
        sViewsWithIds.put(R.id.left_remind, 11);
        sViewsWithIds.put(R.id.start_consultation, 12);
        sViewsWithIds.put(R.id.consultation_icon, 13);
        sViewsWithIds.put(R.id.tv_start_consultation, 14);
        sViewsWithIds.put(R.id.end_consultation, 15);
        sViewsWithIds.put(R.id.end_consultation_icon, 16);
        sViewsWithIds.put(R.id.ly_timer_remind, 17);
        sViewsWithIds.put(R.id.im_gif, 18);
        sViewsWithIds.put(R.id.tv_timer, 19);
        sViewsWithIds.put(R.id.consultation_join_bar, 20);
        sViewsWithIds.put(R.id.left_join_consultation_icon, 21);
        sViewsWithIds.put(R.id.ly_join_user_avatar, 22);
        sViewsWithIds.put(R.id.avatar_1, 23);
        sViewsWithIds.put(R.id.avatar_2, 24);
        sViewsWithIds.put(R.id.tv_join, 25);
        sViewsWithIds.put(R.id.messagesList, 26);
        sViewsWithIds.put(R.id.input, 27);
        sViewsWithIds.put(R.id.frame, 28);
        sViewsWithIds.put(R.id.other_lv, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 30 is the array length: slot 0 for the root plus slots 1 to 29 from sViewsWithIds. A new
     * slot of 30 or more would fall outside the array.
     */
    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, then casts each slot in the parameter order of
        // ActivityChatBinding's constructor, not in slot order. For example, avatar1 takes
        // bindings[23], the slot sViewsWithIds gave R.id.avatar_1. A slot holding a view of
        // another type fails the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (com.brasaren.micmd.chatkit.messages.MessageInput) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (com.brasaren.micmd.chatkit.messages.MessagesList) bindings[26]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.brasaren.micmd.chatkit.messages.VoiceInputView) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root LinearLayout, which has no public field and is kept privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, before setRootTag
        // attaches this binding to the view.
        this.mboundView0.setTag(null);
        // Links the root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets flag 0x1, the only flag this layout uses, under the lock, then asks ViewDataBinding to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever a dirty bit is set, with no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, since the local field count is 0, so no change ever
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock so that an invalidateAll arriving afterwards
     * sets the flag again. With no expressions to evaluate, the pass ends there and
     * hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
