/*
 * Chat input bar that switches between a text mode (edit box, keyboard, and a send or attachment
 * button) and a voice mode (a press-and-hold record button), plus an attachment panel that can be
 * toggled open and closed. Clicks from every child button go through one onClick switch keyed by
 * view id. A TextWatcher swaps the send and attachment buttons as text appears or disappears.
 * Touches on the voice button drive a recording dialog and the VoiceClickListener callbacks. Host
 * code should set the attachment and voice listeners before the user interacts, because those
 * callbacks are invoked without null checks; a missing InputListener only means nothing gets
 * submitted.
 */
package com.brasaren.micmd.chatkit.messages;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasaren.micmd.R;

/**
 * 输入聊天内容或选择发送项
 */
public class NewMessageInput extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {

    /**
     * Context passed to the constructor, used later for the keyboard service and as the owner of
     * the recording dialog.
     */
    private Context mContext;
    protected ImageButton modalVoiceBtn;
    protected ImageButton modalKeyBtn;
    protected ImageButton attachmentBtn;
    protected TextView voiceBtn;
    public EditText inputText;
    protected ImageButton messageSend;
    private LinearLayout attachmentPageLay;
    private LinearLayout cameraLay;
    private LinearLayout diagnosisLay;
    private LinearLayout pdfLay;

    /**
     * Created lazily on the first press of the voice button and reused afterwards; mVoiceState and
     * mAudioNotify are looked up from it only once, when it is created.
     */
    private AlertDialog mAudioDialog;
    private ImageView mVoiceState;
    private TextView mAudioNotify;
    /**
     * mCancelSend remembers which state the dialog last showed, so changeAudioDialogCancel redraws
     * only on a change; isSendingVoice decides whether releasing the button sends or cancels.
     */
    private boolean mCancelSend;
    private boolean isSendingVoice = false;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;
    private VoiceClickListener voiceClickListener;

    public NewMessageInput(Context context) {
        super(context);
        init(context);
    }

    /**
     * Relies on init having run in the constructor so diagnosisLay is set. INVISIBLE hides the
     * diagnosis entry but still reserves its space in the attachment panel, unlike GONE.
     */
    public void isDoctor(boolean isdoctor) {
        if(isdoctor) {
            diagnosisLay.setVisibility(View.VISIBLE);
        } else {
            diagnosisLay.setVisibility(View.INVISIBLE);
        }
    }

    public NewMessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NewMessageInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflates the layout into this view itself, caches the children and starts with the
     * attachment panel hidden. The watcher is added last, so the setText("") below does not
     * trigger it.
     */
    private void init(Context context) {
        inflate(context, R.layout.new_message_input, this);

        mContext = context;
        modalVoiceBtn = (ImageButton) findViewById(R.id.voice_modal_btn);
        modalKeyBtn = (ImageButton) findViewById(R.id.key_modal_btn);
        attachmentBtn = (ImageButton) findViewById(R.id.attachment_btn);
        voiceBtn = (TextView) findViewById(R.id.voice_send);
        inputText =(EditText) findViewById(R.id.message_input);
        messageSend = (ImageButton) findViewById(R.id.message_send_btn);
        attachmentPageLay = (LinearLayout) findViewById(R.id.attachment_page_layout);
        attachmentPageLay.setVisibility(View.GONE);
        cameraLay = (LinearLayout) findViewById(R.id.camera_btn);
        pdfLay = (LinearLayout) findViewById(R.id.pdf_btn);
        diagnosisLay = (LinearLayout) findViewById(R.id.diagnosis_btn);

        cameraLay.setOnClickListener(this);
        pdfLay.setOnClickListener(this);
        diagnosisLay.setOnClickListener(this);
        messageSend.setOnClickListener(this);
        modalVoiceBtn.setOnClickListener(this);
        modalKeyBtn.setOnClickListener(this);
        attachmentBtn.setOnClickListener(this);
        inputText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        inputText.setSingleLine(false);
        inputText.setText("");
        voiceBtn.setOnTouchListener(this);

        // Tapping the edit box forces text mode with the same steps as the key_modal_btn branch,
        // so the send button appears only when text is already present.
        inputText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                modalVoiceBtn.setVisibility(View.VISIBLE);
                inputText.setVisibility(View.VISIBLE);
                voiceBtn.setVisibility(View.GONE);
                modalKeyBtn.setVisibility(View.GONE);
                attachmentPageLay.setVisibility(View.GONE);

                if(TextUtils.isEmpty(inputText.getText().toString())) {
                    attachmentBtn.setVisibility(View.VISIBLE);
                    messageSend.setVisibility(View.GONE);
                } else {
                    attachmentBtn.setVisibility(View.GONE);
                    messageSend.setVisibility(View.VISIBLE);
                }

                inputText.requestFocus();
                showSoftKeyboard(mContext);
            }
        });

        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "a" makes the length 1, which shows send and hides the attachment button;
                // deleting back to empty reverses this. Clearing the box after a successful submit
                // also passes through here.
                if (s.length() > 0) {
                    messageSend.setVisibility(VISIBLE);
                    attachmentBtn.setVisibility(View.GONE);
                } else {
                    messageSend.setVisibility(GONE);
                    attachmentBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Does nothing when inputText or the context is null, or when the input method service is
     * unavailable.
     */
    private void hideSoftKeyboard(Context context) {
        if (inputText !=null && context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
            }
        }
    }

    /**
     * Same null guards as hideSoftKeyboard; SHOW_FORCED asks for the keyboard even though it was
     * not opened by a direct tap on the field.
     */
    private void showSoftKeyboard(Context context) {
        if (inputText !=null && context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(inputText , InputMethodManager.SHOW_FORCED);
            }
        }
    }

    /**
     * The attributes are ignored, so the XML constructors end up doing exactly what the
     * one-argument constructor does.
     */
    private void init(Context context, AttributeSet attrs) {
        init(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Voice mode hides the edit box and the keyboard and always shows the attachment
            // button, but leaves any typed text in place for when text mode returns.
            case R.id.voice_modal_btn:
                voiceBtn.setVisibility(View.VISIBLE);
                modalKeyBtn.setVisibility(View.VISIBLE);
                modalVoiceBtn.setVisibility(View.GONE);
                inputText.setVisibility(View.GONE);
                attachmentPageLay.setVisibility(View.GONE);

                attachmentBtn.setVisibility(View.VISIBLE);
                messageSend.setVisibility(View.GONE);

                inputText.clearFocus();
                hideSoftKeyboard(mContext);
                break;
            case R.id.key_modal_btn:
                modalVoiceBtn.setVisibility(View.VISIBLE);
                inputText.setVisibility(View.VISIBLE);
                voiceBtn.setVisibility(View.GONE);
                modalKeyBtn.setVisibility(View.GONE);
                attachmentPageLay.setVisibility(View.GONE);

                if(TextUtils.isEmpty(inputText.getText().toString())) {
                    attachmentBtn.setVisibility(View.VISIBLE);
                    messageSend.setVisibility(View.GONE);
                } else {
                    attachmentBtn.setVisibility(View.GONE);
                    messageSend.setVisibility(View.VISIBLE);
                }

                inputText.requestFocus();
                showSoftKeyboard(mContext);
                break;
            // Toggles the panel between GONE and VISIBLE and hides the keyboard so the panel is
            // not covered by it.
            case R.id.attachment_btn:
                if(attachmentPageLay.getVisibility() == View.GONE) {
                    attachmentPageLay.setVisibility(View.VISIBLE);
                } else {
                    attachmentPageLay.setVisibility(View.GONE);
                }

                inputText.requestFocus();
                hideSoftKeyboard(mContext);
                break;
            // Text is trimmed before it is handed over, so "  hi " is submitted as "hi". The box
            // is cleared only when the listener returns true; without a listener, or on a false
            // result, the text stays.
            case R.id.message_send_btn:
                boolean submitted = false;
                if (inputListener != null) {
                    submitted = inputListener.onSubmit(inputText.getText().toString().trim());
                }

                if (submitted) {
                    inputText.setText("");
                    attachmentBtn.setVisibility(View.VISIBLE);
                    messageSend.setVisibility(View.GONE);
                }
                break;
            // Each attachment item closes the panel first, then calls the listener.
            case R.id.camera_btn:
                attachmentPageLay.setVisibility(View.GONE);
                attachmentsListener.attachmentCamera();
                break;
            case R.id.pdf_btn:
                attachmentPageLay.setVisibility(View.GONE);
                attachmentsListener.attachmentPdf();
                break;
            case R.id.diagnosis_btn:
                attachmentPageLay.setVisibility(View.GONE);
                attachmentsListener.attachmentDiagnosis();
                break;
        }
    }

    public EditText getInputEditText() {
        return inputText;
    }

    /**
     * Input for chat message listener
     */
    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void attachmentCamera();
        void attachmentPdf();
        void attachmentDiagnosis();
    }

    public interface VoiceClickListener {
        void startRecordVoice();
        void sendVoiceRecord();
        void cancelRecordVoice();
    }

    /**
     * The parameter is unused; the application context's AudioManager is queried, and the result
     * is true while music is playing.
     */
    private boolean isPlay(Context context) {
        final AudioManager audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isMusicActive();
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }

    public void setVoiceClickListener(VoiceClickListener voiceClickListener) {
        this.voiceClickListener = voiceClickListener;
    }

    /**
     * Only touches on voice_send are consumed. Returning true on ACTION_DOWN is what lets the
     * button keep receiving the MOVE and UP events of the same gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean ret = false;
        int id = v.getId();
        if (id == R.id.voice_send) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    showAudioDialog();
                    isSendingVoice = true;
                    voiceClickListener.startRecordVoice();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // getY is relative to the button's top edge, and the absolute value treats
                    // both directions alike. For example, y = -150 gives 150 > 100 and switches to
                    // the cancel state, while y = 40 keeps sending.
                    int currentY = (int) Math.abs(event.getY());
                    if (currentY > 100) {
                        changeAudioDialogCancel(true);
                        isSendingVoice = false;
                    } else {
                        changeAudioDialogCancel(false);
                        isSendingVoice = true;
                    }
                    break;
                // A system-cancelled gesture always cancels the recording, whatever isSendingVoice
                // holds.
                case MotionEvent.ACTION_CANCEL:
                    hideAudioDialog();
                    voiceClickListener.cancelRecordVoice();
                    break;
                case MotionEvent.ACTION_UP:
                    hideAudioDialog();
                    // A recording is sent only if the finger was released within range and no
                    // music is playing; otherwise it is cancelled.
                    if (isSendingVoice && !isPlay(getContext())) {
                        voiceClickListener.sendVoiceRecord();
                    } else {
                        voiceClickListener.cancelRecordVoice();
                    }
                    break;
            }
            ret = true;
        }
        return ret;
    }

    /**
     * On the first call the dialog is shown before setContentView because its window content is
     * replaced after show; the children can only be found after that. Later calls just re-show it
     * if it is hidden.
     */
    public void showAudioDialog() {
        if (mAudioDialog == null) {
            mAudioDialog = new AlertDialog.Builder(mContext).create();
            mAudioDialog.show();
            mAudioDialog.getWindow().setContentView(R.layout.voice_dialog_view);
            mAudioDialog.getWindow().setGravity(Gravity.CENTER);
            mAudioNotify = (TextView) mAudioDialog.findViewById(R.id.audio_nofity);
            mVoiceState = (ImageView) mAudioDialog.findViewById(R.id.voice_state);
        } else {
            if (!mAudioDialog.isShowing()) {
                mAudioDialog.show();
            }
        }
        setDialogWindowAttr(mAudioDialog, mContext);
        // If mCancelSend is already false this call changes nothing, which is why the recording
        // image and its animation are also set explicitly below.
        changeAudioDialogCancel(false);

        mVoiceState.setImageResource(R.drawable.message_autio);
        AnimationDrawable animation = (AnimationDrawable) mVoiceState.getDrawable();
        animation.start();
    }

    private void hideAudioDialog() {
        if (mAudioDialog != null && mAudioDialog.isShowing()) {
            mAudioDialog.dismiss();
        }
    }

    /**
     * Wraps the window to its content and makes the background transparent so only the custom
     * layout is visible.
     */
    private void setDialogWindowAttr(Dialog dlg, Context ctx) {
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height =  ViewGroup.LayoutParams.WRAP_CONTENT;
        dlg.getWindow().setAttributes(lp);
        dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Acts only when the requested state differs from the stored one. The flag is updated even
     * when the dialog is not showing, so the visuals are refreshed only on a later change. Cancel
     * mode shows the cancel icon with red text ("release finger to cancel sending"); normal mode
     * uses white text ("slide up to cancel sending") and restarts the animation.
     */
    private void changeAudioDialogCancel(boolean isCancel) {
        if (mCancelSend != isCancel) {
            if (mAudioDialog != null && mAudioDialog.isShowing()) {
                if (mAudioNotify != null) {
                    if (isCancel) {
                        mVoiceState.setImageResource(R.drawable.voice_cancel);
                        mAudioNotify.setTextColor(Color.RED);
                        mAudioNotify.setText("松开手指取消发送");
                    } else {
                        mAudioNotify.setTextColor(Color.WHITE);
                        mAudioNotify.setText("上滑取消发送");

                        mVoiceState.setImageResource(R.drawable.message_autio);
                        AnimationDrawable animation = (AnimationDrawable)mVoiceState.getDrawable();
                        animation.start();
                    }
                }
            }
            mCancelSend = isCancel;
        }
    }
}
