/*
 * Each button dismisses the sheet and then tells the host activity the choice, while Back reaches
 * the host through onCancel. host() casts getActivity() to EditImageActivity, so the sheet works
 * only on that activity and throws ClassCastException anywhere else.
 */
package com.brasaren.micmd.ui.conversation;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brasaren.micmd.R;

import dagger.android.support.AndroidSupportInjection;

/**
 * Bottom sheet of EditImageActivity with its two actions, cancel and send. Touches outside the
 * sheet fall on the image and are ignored; Back counts as cancel.
 */
public class PropertirsBSFragment extends BottomSheetDialogFragment {

    public PropertirsBSFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // The injector of EditImageActivity has an entry for this fragment; it sets nothing.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog exists by this point, so its outside-touch setting can be changed here.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        Button cancel = new Button(context);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not go through onCancel, so the host is told exactly once per
                // click.
                dismiss();
                host().onImageCancelled();
            }
        });
        Button send = new Button(context);
        send.setText(R.string.sure);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                host().onImageConfirmed();
            }
        });

        // Width 0 with weight 1 splits the row evenly between the two buttons. The second button
        // gets a copy so each view owns its own params.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(cancel, params);
        layout.addView(send, new LinearLayout.LayoutParams(params));
        return layout;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        host().onImageCancelled();
    }

    private EditImageActivity host() {
        // Returns null once the fragment is detached, so it is only called from live callbacks.
        return (EditImageActivity) getActivity();
    }
}
