/*
 * Holds the back button, save label, search field, two round image views and a list, plus a
 * bindable view-model slot. The Impl subclass supplies the views, and filling them is left to
 * screen code.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brasaren.micmd.ui.conversation.creategroup.CreateGroupViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Create-group screen binding: search, the two picked avatars and the doctor list.
 */
public abstract class CreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView img1;

  @NonNull
  public final CircleImageView img2;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navSave;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SearchView searchView;

  /**
   * The subclass's setViewModel stores this, but no binding pass reads it.
   */
  @Bindable
  protected CreateGroupViewModel mViewModel;

  protected CreateGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView img1, CircleImageView img2, ImageButton navBack,
      TextView navSave, RecyclerView recycleView, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img2 = img2;
    this.navBack = navBack;
    this.navSave = navSave;
    this.recycleView = recycleView;
    this.searchView = searchView;
  }
}
