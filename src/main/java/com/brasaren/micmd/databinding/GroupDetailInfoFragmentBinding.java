/*
 * Exposes the group-info screen's views as public final fields and reserves a slot for a
 * GroupInfoViewModel. The constructor stores six views in name order, doneBtn through
 * recyclerView; GroupDetailInfoFragmentBindingImpl finds them in the layout and casts them.
 * lyAddNewMember is a LinearLayout rather than a button.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasaren.micmd.ui.conversation.creategroup.GroupInfoViewModel;

/**
 * Group info binding: the group name, the add-member row and the member list.
 */
public abstract class GroupDetailInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final EditText etNewTitle;

  @NonNull
  public final LinearLayout lyAddNewMember;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled only by the subclass setter; stays null until then.
   */
  @Bindable
  protected GroupInfoViewModel mViewModel;

  /**
   * Argument order must match this list, because the subclass maps each argument to a slot by
   * position.
   */
  protected GroupDetailInfoFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button doneBtn, TextView editTitle, EditText etNewTitle,
      LinearLayout lyAddNewMember, ImageButton navBack, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBtn = doneBtn;
    this.editTitle = editTitle;
    this.etNewTitle = etNewTitle;
    this.lyAddNewMember = lyAddNewMember;
    this.navBack = navBack;
    this.recyclerView = recyclerView;
  }
}
