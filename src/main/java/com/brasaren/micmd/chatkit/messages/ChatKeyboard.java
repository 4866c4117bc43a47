package com.brasaren.micmd.chatkit.messages;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

/**
 * Switches the bottom of the chat screen between the soft keyboard and the voice panel. The voice
 * button itself belongs to MessageInput, which opens and closes the panel; this class hides the
 * keyboard as the panel opens and makes the panel at least as tall as the keyboard, brings the
 * keyboard back when the text field is touched, closes both when the message list is touched, and
 * reports each time the panel appears or goes away.
 */
public class ChatKeyboard {

    /**
     * Preferences file and key of the last measured keyboard height in pixels. HomeActivity stores
     * 300 there until a real height is measured.
     */
    private static final String SOFT_KEYBOARD_HEIGHT = "SoftKeyboardHeight";

    private final Activity activity;
    private final EditText editText;
    private final View panel;
    private final InputMethodManager inputManager;
    private final SharedPreferences preferences;
    private OnEmojiPanelVisibilityChangeListener listener;
    private boolean panelShown;

    public ChatKeyboard(Activity activity, EditText editText, View panel, ImageButton voiceButton,
                        MessagesList contentView) {
        this.activity = activity;
        this.editText = editText;
        this.panel = panel;
        this.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.preferences = activity.getSharedPreferences(SOFT_KEYBOARD_HEIGHT, Context.MODE_PRIVATE);
        this.panelShown = panel.getVisibility() == View.VISIBLE;

        // The listeners below return false, so the views still get their own clicks and focus.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showKeyboard();
                }
                return false;
            }
        });
        voiceButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && !isPanelVisible()) {
                    setPanelHeight();
                    hideKeyboard();
                }
                return false;
            }
        });
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideKeyboard();
                    panel.setVisibility(View.GONE);
                }
                return false;
            }
        });
        // Runs after every layout pass: keeps the measured keyboard height and notices the panel
        // turning visible or gone, whoever changed it.
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int keyboardHeight = getKeyboardHeight();
                        if (keyboardHeight > 0) {
                            preferences.edit().putInt(SOFT_KEYBOARD_HEIGHT, keyboardHeight).apply();
                        }
                        boolean shown = isPanelVisible();
                        if (shown != panelShown) {
                            panelShown = shown;
                            if (listener != null) {
                                if (shown) {
                                    listener.onShowEmojiPanel();
                                } else {
                                    listener.onHideEmojiPanel();
                                }
                            }
                        }
                    }
                });
    }

    public void setEmoticonPanelVisibilityChangeListener(OnEmojiPanelVisibilityChangeListener listener) {
        this.listener = listener;
    }

    private boolean isPanelVisible() {
        return panel.getVisibility() == View.VISIBLE;
    }

    /**
     * Closes the panel and gives the text field back its focus and the keyboard. The field may have
     * been made unfocusable while the panel was open.
     */
    private void showKeyboard() {
        panel.setVisibility(View.GONE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        inputManager.showSoftInput(editText, 0);
    }

    private void hideKeyboard() {
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * The panel takes the place of the keyboard, so it is made as tall as the keyboard's last
     * measured height when that is more than its own.
     */
    private void setPanelHeight() {
        int height = preferences.getInt(SOFT_KEYBOARD_HEIGHT, 0);
        ViewGroup.LayoutParams params = panel.getLayoutParams();
        if (params != null && params.height >= 0 && height > params.height) {
            params.height = height;
            panel.setLayoutParams(params);
        }
    }

    /**
     * Height of the window area the keyboard covers: the screen below the visible frame, less a
     * navigation bar drawn outside the usable display. 0 while no keyboard shows.
     */
    private int getKeyboardHeight() {
        Rect visible = new Rect();
        View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(visible);
        int height = decorView.getRootView().getHeight() - visible.bottom;

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        display.getRealMetrics(metrics);
        if (metrics.heightPixels > usableHeight) {
            height -= metrics.heightPixels - usableHeight;
        }
        return Math.max(height, 0);
    }

    public interface OnEmojiPanelVisibilityChangeListener {
        void onShowEmojiPanel();

        void onHideEmojiPanel();
    }
}
