package com.brasaren.common.base;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dagger.android.support.DaggerFragment;

/**
 * Base of the app's fragments. DaggerFragment injects the fragment in onAttach, so injected
 * fields are set before onCreate. mActivity is the host activity from onAttach on; it is kept
 * after detach, so late callbacks can still show a toast.
 */
public abstract class BaseFragment extends DaggerFragment {

    protected FragmentActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    /**
     * Hides the soft keyboard, whichever view of the host has focus.
     */
    protected void hideKeyboard() {
        if (mActivity == null) {
            return;
        }
        View view = mActivity.getCurrentFocus();
        if (view == null) {
            view = getView();
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
