/*
 * Fills an incoming special-message row with the sender's avatar, a type icon, a label and the
 * send time. The constructor does everything in one pass. It matches the sender among the channel
 * members to set the avatar and its tap, which pushes a doctor or patient detail page through the
 * given chat fragment's manager. It then picks the icon and label from the message type and
 * formats created_at. Taps on voice_group go to the listener set through setClickListener; that
 * field is read only at tap time, so chaining it after construction works.
 */
package com.brasaren.micmd.chatkit.layout;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.chatkit.commons.models.IMessage;
import com.brasaren.micmd.chatkit.utils.DateFormatter;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.model.DoctorModel;
import com.brasaren.micmd.model.Message;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.conversation.holders.IncomingSpecialMessageViewHolder;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailNewFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientDetailFragment;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class IncomingSpecialMsgLayout<MESSAGE extends IMessage> {
    private IncomingSpecialMsgLayout.ClickSpecialMessageListener clickSpecialMessageListener;
    private Context mContext;

    public IncomingSpecialMsgLayout(IncomingSpecialMessageViewHolder holder, final MESSAGE message, int position, final Context context, List<ChannelMemberEntity> mLists, final Fragment chatFragment) {
        mContext = context;
        // 显示头像
        for (final ChannelMemberEntity memberModel : mLists) {
            // Each member whose userId equals the sender gets the avatar loaded and the tap
            // handler set; when none matches, headicon is left unchanged.
            if (memberModel.getUserId().equals(message.getSender())) {
                final ChannelMemberEntity finalUser = memberModel;
                // Role 0 loads with select_role_patient and any other role with
                // select_role_doctor.
                if (memberModel.getRole() == 0) {
                    GlideCacheUtil.loadPic(context, finalUser.getHead(), R.mipmap.select_role_patient, holder.headicon);
                } else {
                    GlideCacheUtil.loadPic(context, finalUser.getHead(), R.mipmap.select_role_doctor, holder.headicon);
                }
                holder.headicon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Role 1 opens the doctor detail page built from this member, with a null
                        // major and isHome false; every other role opens the patient detail page.
                        if (finalUser.getRole() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("doctor", mergetoDoctorModel(finalUser));
                            bundle.putString("major", null);
                            bundle.putBoolean("isHome", false);
                            DoctorDetailNewFragment doctorDetailFragment = new DoctorDetailNewFragment();
                            doctorDetailFragment.setArguments(bundle);
                            // add leaves the fragment already in content_frame in place beneath
                            // the detail page, and the back-stack entry lets Back remove the page.
                            // commitAllowingStateLoss avoids the exception a plain commit throws
                            // after state is saved.
                            chatFragment.getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                                            R.anim.fade_in, R.anim.fade_out)
                                    .add(R.id.content_frame, doctorDetailFragment)
                                    .addToBackStack("chat")
                                    .commitAllowingStateLoss();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("user", mergetoUserModel(finalUser));
                            PatientDetailFragment fragment = new PatientDetailFragment();
                            fragment.setArguments(bundle);
                            // Uses the same transaction shape as the doctor case, under the
                            // back-stack name patient_detail_page.
                            chatFragment.getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                                            R.anim.fade_in, R.anim.fade_out)
                                    .add(R.id.content_frame, fragment)
                                    .addToBackStack("patient_detail_page")
                                    .commitAllowingStateLoss();
                        }

                    }
                });

            }
        }
        // 显示固定图标
        if (message.getType().equals("diagnosis_new")) {
            // diagnosis_new, ehr_request and pdf each set their own icon; any other type leaves
            // specialIcon as it was.
            holder.specialIcon.setImageResource(R.mipmap.message_note_incoming);
        } else if (message.getType().equals("ehr_request")) {
            holder.specialIcon.setImageResource(R.mipmap.message_doc_incoming);
        } else if (message.getType().equals("pdf")) {
            holder.specialIcon.setImageResource(R.mipmap.message_pdf_incoming);
        }
        // 显示固定内容文字
        String text = getShowTextWithType(message.getType(), message.getText());
        // The label from getShowTextWithType goes through getClickableSpan, which only colours the
        // tail of texts containing 设置.
        holder.specialText.setText(getClickableSpan(context, text, message));
        // 发送时间
        Date messageData = new Date();
        // created_at strings longer than 28 characters are parsed with INITIAL_TIME_NOZ and
        // shorter ones with INITIAL_TIME. If parsing fails, messageData keeps the current time
        // from new Date(), so the row shows the time of binding.
        try {
            messageData = DateUtils.stringToDate(message.getCreated_at(), message.getCreated_at().length() > 28 ? DateFormatter.Template.INITIAL_TIME_NOZ.get() : DateFormatter.Template.INITIAL_TIME.get());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.chat_time.setText(DateFormatter.format(messageData, DateFormatter.Template.TIME.get()));


        holder.voice_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so setClickListener must have been
                // called by then; the cast needs the message to be a Message instance.
                clickSpecialMessageListener.IncommingItemClick((Message) message);
            }
        });
    }

    public IncomingSpecialMsgLayout setClickListener(ClickSpecialMessageListener listener) {
        this.clickSpecialMessageListener = listener;
        return this;
    }

    /**
     * Maps the type to a label. ehr_request and diagnosis_new use string resources and ignore the
     * message text. pdf keeps the text unless it is empty, then falls back to "PDF". Any other
     * type yields an empty string.
     */
    private String getShowTextWithType(String type, String text) {
        switch (type) {
            case "ehr_request":
                text = mContext.getString(R.string.request_for_pat);
                break;
            case "diagnosis_new":
                text = mContext.getString(R.string.progress_note);
                break;
            case "pdf":
                text = text.length() > 0 ? text : "PDF";
                break;
            default:
                text = "";
                break;
        }
        return text;
    }

    /**
     * Colours the last two characters green when the text contains 设置; otherwise start equals end
     * and the span covers nothing. Example: a 6-character text containing it gets green on indices
     * 4 to 6.
     */
    private SpannableString getClickableSpan(Context context, String text, MESSAGE message) {
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
            }
        };
        SpannableString spanableInfo = new SpannableString(text);
        int start;
        if (text.contains("设置")) {
            start = spanableInfo.length() - 2;
        } else {
            start = spanableInfo.length();
        }
        int end = spanableInfo.length();
        spanableInfo.setSpan(new ForegroundColorSpan(Color.GREEN), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    /**
     * Receives the tapped message when voice_group is clicked.
     */
    public interface ClickSpecialMessageListener {
        void IncommingItemClick(Message message);
    }

    /**
     * Builds a new DoctorModel by setting twelve profile fields from the member; the doctor detail
     * page receives it through putSerializable.
     */
    public DoctorModel mergetoDoctorModel(ChannelMemberEntity memberEntity) {
        DoctorModel mDoctor = new DoctorModel();
        mDoctor.setUserId(memberEntity.getUserId());
        mDoctor.setAcceptLanguage(memberEntity.getAcceptLanguage());
        mDoctor.setExperience(memberEntity.getExperience());
        mDoctor.setFirstName(memberEntity.getFirstName());
        mDoctor.setLastName(memberEntity.getLastName());
        mDoctor.setGender(memberEntity.getGender());
        mDoctor.setSpecialtyId(memberEntity.getSpecialtyId());
        mDoctor.setHead(memberEntity.getHead());
        mDoctor.setNpi(memberEntity.getNpi());
        mDoctor.setDescription(memberEntity.getDescription());
        mDoctor.setPrice(memberEntity.getPrice());
        mDoctor.setPreferredLanguage(memberEntity.getPreferredLanguage());
        return mDoctor;
    }


    /**
     * Sets the same twelve fields as mergetoDoctorModel, but into a User that is passed to the
     * patient detail page.
     */
    private User mergetoUserModel(ChannelMemberEntity memberEntity) {
        User mUser = new User();
        mUser.setUserId(memberEntity.getUserId());
        mUser.setAcceptLanguage(memberEntity.getAcceptLanguage());
        mUser.setExperience(memberEntity.getExperience());
        mUser.setFirstName(memberEntity.getFirstName());
        mUser.setLastName(memberEntity.getLastName());
        mUser.setGender(memberEntity.getGender());
        mUser.setSpecialtyId(memberEntity.getSpecialtyId());
        mUser.setHead(memberEntity.getHead());
        mUser.setNpi(memberEntity.getNpi());
        mUser.setDescription(memberEntity.getDescription());
        mUser.setPrice(memberEntity.getPrice());
        mUser.setPreferredLanguage(memberEntity.getPreferredLanguage());
        return mUser;
    }
}
