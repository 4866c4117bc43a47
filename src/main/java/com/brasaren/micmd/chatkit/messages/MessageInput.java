package com.brasaren.micmd.chatkit.messages;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.brasaren.micmd.R;

/**
 * Input bar of the chat screen: voice button, text field, and either the attachment button (empty
 * field) or the send button (some text). Its children are built here; the text field has the id
 * R.id.messageInput and the voice button R.id.messageVoiceButton, which ChatKeyboard is given.
 */
public class MessageInput extends LinearLayout implements View.OnClickListener, TextWatcher {

    protected EditText messageInput;
    protected ImageButton messageVoiceButton;
    protected ImageButton attachmentButton;
    protected ImageButton messageSendButton;

    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;
    private VoiceClickListener voiceClickListener;

    public MessageInput(Context context) {
        super(context);
        init(context);
    }

    public MessageInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MessageInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        messageVoiceButton = newButton(context, android.R.drawable.ic_btn_speak_now);
        messageVoiceButton.setId(R.id.messageVoiceButton);

        messageInput = new EditText(context);
        messageInput.setId(R.id.messageInput);
        // Multi-line, so longer text wraps instead of scrolling sideways.
        messageInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        messageInput.setMaxLines(4);
        messageInput.addTextChangedListener(this);

        attachmentButton = newButton(context, android.R.drawable.ic_input_add);
        messageSendButton = newButton(context, android.R.drawable.ic_menu_send);
        messageSendButton.setVisibility(GONE);

        addView(messageVoiceButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(messageInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(attachmentButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(messageSendButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private ImageButton newButton(Context context, int icon) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(icon);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setOnClickListener(this);
        return button;
    }

    @Override
    public void onClick(View view) {
        if (view == messageSendButton) {
            // The field is cleared only when the listener accepted the text.
            if (inputListener != null && inputListener.onSubmit(messageInput.getText())) {
                messageInput.setText("");
            }
        } else if (view == attachmentButton) {
            if (attachmentsListener != null) {
                attachmentsListener.onAddAttachments();
            }
        } else if (view == messageVoiceButton) {
            if (voiceClickListener != null) {
                voiceClickListener.showVoiceInputView();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Exactly one of send and attachment shows: send while the field holds some non-blank text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean hasText = s.toString().trim().length() > 0;
        messageSendButton.setVisibility(hasText ? VISIBLE : GONE);
        attachmentButton.setVisibility(hasText ? GONE : VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public EditText getInputEditText() {
        return messageInput;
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

    public interface InputListener {
        /**
         * Returns true when the text was taken, which clears the field.
         */
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }

    public interface VoiceClickListener {
        /**
         * Opens or closes the voice recording panel.
         */
        void showVoiceInputView();
    }
}
