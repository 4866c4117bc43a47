/*
 * Stand-in for TagCloudView's me.next.tagview.TagCloudView: one TextView per tag, laid out in
 * lines like the AutoFlowLayout stand-in that it builds on.
 */
package me.next.tagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.example.library.AutoFlowLayout;

import java.util.List;

public class TagCloudView extends AutoFlowLayout {

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (6 * density);
        for (String tag : tags) {
            TextView view = new TextView(getContext());
            view.setText(tag);
            view.setPadding(pad * 3, pad * 2, pad * 3, pad * 2);
            GradientDrawable background = new GradientDrawable();
            background.setStroke((int) density, Color.GRAY);
            background.setCornerRadius(pad * 2);
            // The inset leaves a gap between neighbouring tags.
            view.setBackground(new InsetDrawable(background, pad / 2 + 1));
            addView(view);
        }
    }
}
