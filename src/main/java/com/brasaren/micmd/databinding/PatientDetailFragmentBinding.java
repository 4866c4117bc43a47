/*
 * Holds direct references to the patient detail screen's views and a view model slot. The subclass
 * PatientDetailFragmentBindingImpl finds the views and passes them in through the constructor, and
 * every view field stays fixed for the binding's life.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.patient.PatientDetailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A patient seen by the doctor: header, preferred language, shared documents and the
 * buttons to ask for documents or send a message.
 */
public abstract class PatientDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CircleImageView headerImg;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final TextView preLanguage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView requestButton;

  @NonNull
  public final LinearLayout requestLayout;

  @NonNull
  public final TextView sendMessage;

  /**
   * Written only by the subclass's setViewModel; nothing in the layout reads it, so changing it
   * triggers no rebind.
   */
  @Bindable
  protected PatientDetailViewModel mViewModel;

  /**
   * Assigns the nine views in the order received; navTitle, preLanguage, requestButton and
   * sendMessage are all TextViews, so passing them in another order would still compile but fill
   * the wrong fields.
   */
  protected PatientDetailFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, CircleImageView headerImg, ImageButton navBack,
      TextView navTitle, TextView preLanguage, RecyclerView recycleView, TextView requestButton,
      LinearLayout requestLayout, TextView sendMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.headerImg = headerImg;
    this.navBack = navBack;
    this.navTitle = navTitle;
    this.preLanguage = preLanguage;
    this.recycleView = recycleView;
    this.requestButton = requestButton;
    this.requestLayout = requestLayout;
    this.sendMessage = sendMessage;
  }
}
