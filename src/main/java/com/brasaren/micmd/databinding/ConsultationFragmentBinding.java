/*
 * Holds the list screen's views: a navigation bar, a refresh wrapper around a RecyclerView, a
 * separate layout for the no-data case, and a bindable view-model slot. Screen code decides which
 * of recycleLayout and noDataLayout to show, since the subclass binds nothing.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.consultation.ConsultationViewModel;
import q.rorbin.qrefreshlayout.QRefreshLayout;

/**
 * Consultation list binding: the refreshable list and its empty-state layout.
 */
public abstract class ConsultationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView consultationRecycle;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final LinearLayout recycleLayout;

  @NonNull
  public final QRefreshLayout refresh;

  @Bindable
  protected ConsultationViewModel mViewModel;

  /**
   * As in the other bindings, parameters are in alphabetical order, and the subclass must match
   * them slot by slot.
   */
  protected ConsultationFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView consultationRecycle, ImageButton navBack,
      TextView navTitle, LinearLayout noDataLayout, LinearLayout recycleLayout,
      QRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultationRecycle = consultationRecycle;
    this.navBack = navBack;
    this.navTitle = navTitle;
    this.noDataLayout = noDataLayout;
    this.recycleLayout = recycleLayout;
    this.refresh = refresh;
  }
}
