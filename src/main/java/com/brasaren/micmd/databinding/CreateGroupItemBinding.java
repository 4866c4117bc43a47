/*
 * Holds direct references to the four views of one row in the group-creation member list, so
 * callers can fill the avatar, name, specialty and radio button without looking them up by ID. The
 * subclass supplies the views through the constructor, and each field is fixed once set.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Create-group list row: avatar, name, specialty and the selection radio.
 */
public abstract class CreateGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView major;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton radio;

  protected CreateGroupItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView img, TextView major, TextView name, RadioButton radio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.major = major;
    this.name = name;
    this.radio = radio;
  }
}
