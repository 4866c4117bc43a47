/*
 * Stand-in for Sharp's com.pixplicity.sharp.Sharp (SVG rendering): the SVG is not drawn; into()
 * puts a plain placeholder (one solid colour) in the view instead.
 */
package com.pixplicity.sharp;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

public class Sharp {

    private Sharp() {
    }

    public static Sharp loadString(String svg) {
        return new Sharp();
    }

    /** An ImageView gets the placeholder as its image, any other view as its background. */
    public void into(View view) {
        ColorDrawable placeholder = new ColorDrawable(Color.LTGRAY);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(placeholder);
        } else {
            view.setBackground(placeholder);
        }
    }
}
