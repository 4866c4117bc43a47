/*
 * Gives the folder grant screen typed access to its back button, its select control and the
 * RecyclerView of folders. The views are set once by the constructor, and a DocManagerEhrViewModel
 * can be attached through the bindable mViewModel field, written by the subclass.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.document.DocManagerEhrViewModel;

/**
 * Folder grant screen binding: the folder list and the save button.
 */
public abstract class DocManagerEhrsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton navBack;

  /**
   * Typed as a TextView, while navBack is an ImageButton.
   */
  @NonNull
  public final TextView navSelect;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Null until setViewModel or setVariable with id 2 is called on the subclass.
   */
  @Bindable
  protected DocManagerEhrViewModel mViewModel;

  /**
   * Parameters follow field-name order, which here happens to match the subclass's slot order 1 to
   * 3.
   */
  protected DocManagerEhrsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton navBack, TextView navSelect, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBack = navBack;
    this.navSelect = navSelect;
    this.recycleView = recycleView;
  }
}
