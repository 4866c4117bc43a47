/*
 * Exposes the views of one layout as typed, non-null, final fields: a CircleImageView, two
 * TextViews, three Buttons, a RelativeLayout, a LinearLayout and a plain View. The constructor
 * first passes the binding component, root and observed-field count to ViewDataBinding, then
 * stores each view once. DocManagerItemBindingImpl supplies the views and passes 0 for the count.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DocManagerItemBinding extends ViewDataBinding {
    @NonNull

    public final View center;
    @NonNull

    public final RelativeLayout content;
    @NonNull

    public final Button delete;
    @NonNull

    public final CircleImageView img;
    @NonNull

    public final TextView major;
    @NonNull

    public final TextView name;
    @NonNull

    public final LinearLayout right;
    @NonNull

    public final Button setting;
    @NonNull

    public final Button updateSetting;
    /**
     * Arguments follow field-name order, not the slot numbers the subclass reads, so each cast
     * must be matched by hand. Swapping two of the Button arguments would still compile.
     */
    protected DocManagerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View center, RelativeLayout content, Button delete, CircleImageView img, TextView major, TextView name, LinearLayout right, Button setting, Button updateSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.center = center;
        this.content = content;
        this.delete = delete;
        this.img = img;
        this.major = major;
        this.name = name;
        this.right = right;
        this.setting = setting;
        this.updateSetting = updateSetting;
    }
}
