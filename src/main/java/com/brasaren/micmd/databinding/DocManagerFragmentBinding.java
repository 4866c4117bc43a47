/*
 * Gives the document manager screen typed access to the authorized and unauthorized labels, a
 * RecyclerView, an ExpandableListView and the back button. The views are set once by the
 * constructor, and a DocManagerViewModel can be attached through the bindable mViewModel field.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.document.DocManagerViewModel;

/**
 * Document manager binding: the two tabs, the authorized list and the grouped unauthorized list.
 */
public abstract class DocManagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorized;

  /**
   * An ExpandableListView, which shows children under group rows, held alongside the flat
   * RecyclerView.
   */
  @NonNull
  public final ExpandableListView expandListView;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView unauthorized;

  /**
   * Null until a subclass stores a view model in it.
   */
  @Bindable
  protected DocManagerViewModel mViewModel;

  /**
   * Parameters follow field-name order: authorized, expandListView, navBack, recycleView,
   * unauthorized.
   */
  protected DocManagerFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView authorized, ExpandableListView expandListView,
      ImageButton navBack, RecyclerView recycleView, TextView unauthorized) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorized = authorized;
    this.expandListView = expandListView;
    this.navBack = navBack;
    this.recycleView = recycleView;
    this.unauthorized = unauthorized;
  }
}
