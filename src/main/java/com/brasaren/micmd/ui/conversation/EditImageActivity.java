package com.brasaren.micmd.ui.conversation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import dagger.android.support.DaggerAppCompatActivity;

import java.io.File;

/**
 * Preview of a picked or shot image before ChatFragment sends it (request code 400). It shows the
 * file given in the "path" extra, with PropertirsBSFragment below it to send or cancel. Sending
 * returns RESULT_OK with the same "path" and "isOri" true, since the image goes out unchanged;
 * cancelling returns RESULT_CANCELED.
 */
public class EditImageActivity extends DaggerAppCompatActivity {

    private String path;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = getIntent().getStringExtra("path");
        // Nothing to show: the caller gets a cancel at once.
        if (path == null || !new File(path).exists()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        Glide.with(this).load(new File(path)).into(imageView);

        // After recreation the fragment manager brings the sheet back itself.
        if (savedInstanceState == null) {
            new PropertirsBSFragment().show(getSupportFragmentManager(), "image_properties");
        }
    }

    /**
     * Called by PropertirsBSFragment when the user sends the image.
     */
    void onImageConfirmed() {
        Intent data = new Intent();
        data.putExtra("path", path);
        data.putExtra("isOri", true);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Called by PropertirsBSFragment on cancel and on Back.
     */
    void onImageCancelled() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
