/*
 * Holds six typed, non-null view references for one layout: a CircleImageView, a RelativeLayout,
 * two TextViews and two plain Views. Each is final and set once in the constructor, after the
 * binding component, root and observed-field count go to ViewDataBinding.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DoctorItemBinding extends ViewDataBinding {
    @NonNull

    public final View center;
    @NonNull

    public final CircleImageView img;
    @NonNull

    public final RelativeLayout imgLay;
    @NonNull

    public final TextView major;
    @NonNull

    public final TextView name;
    /**
     * onlineView is typed only as View, so callers need a cast before using any widget-specific
     * methods on it.
     */
    @NonNull

    public final View onlineView;
    protected DoctorItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View center, CircleImageView img, RelativeLayout imgLay, TextView major, TextView name, View onlineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.center = center;
        this.img = img;
        this.imgLay = imgLay;
        this.major = major;
        this.name = name;
        this.onlineView = onlineView;
    }
}
