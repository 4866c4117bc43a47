package com.brasaren.common.base;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base of the app's activities. DaggerAppCompatActivity injects the activity in onCreate, before
 * the subclass's own onCreate body runs, and dispatches injection to its fragments.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {

    /**
     * Hides the soft keyboard of the focused view; does nothing when no view has focus.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
