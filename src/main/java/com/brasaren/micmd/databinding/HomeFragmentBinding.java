/*
 * Exposes the home screen's fifteen id views as public final fields and keeps the view model slot
 * that data-binding setters write. A subclass resolves the views from the inflated layout and
 * hands them to the constructor in the declared order, after which the view fields never change.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.HomePage.HomeFragmentViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Home screen: the user header, the shortcut list and the recent conversations under a
 * nav bar that turns opaque as the page scrolls.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View cover;

  @NonNull
  public final TextView findDoctor;

  @NonNull
  public final CircleImageView headerImg;

  @NonNull
  public final TextView jumpApp;

  @NonNull
  public final ImageView leftMenu;

  @NonNull
  public final LinearLayout leftMenuLayout;

  @NonNull
  public final RecyclerView middleRecyclerView;

  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final RelativeLayout nav;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final ImageView rightMenu;

  @NonNull
  public final LinearLayout rightMenuLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView userMajor;

  @NonNull
  public final TextView userName;

  @Bindable
  protected HomeFragmentViewModel mViewModel;

  /**
   * Parameters follow the fields in alphabetical order, not layout order, so a subclass must match
   * this list exactly when casting its slots.
   */
  protected HomeFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View cover, TextView findDoctor, CircleImageView headerImg,
      TextView jumpApp, ImageView leftMenu, LinearLayout leftMenuLayout,
      RecyclerView middleRecyclerView, RecyclerView msgRecyclerView, RelativeLayout nav,
      TextView navTitle, ImageView rightMenu, LinearLayout rightMenuLayout,
      NestedScrollView scrollView, TextView userMajor, TextView userName) {
    // The subclass passes 0 here, so no observable fields are tracked by this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.findDoctor = findDoctor;
    this.headerImg = headerImg;
    this.jumpApp = jumpApp;
    this.leftMenu = leftMenu;
    this.leftMenuLayout = leftMenuLayout;
    this.middleRecyclerView = middleRecyclerView;
    this.msgRecyclerView = msgRecyclerView;
    this.nav = nav;
    this.navTitle = navTitle;
    this.rightMenu = rightMenu;
    this.rightMenuLayout = rightMenuLayout;
    this.scrollView = scrollView;
    this.userMajor = userMajor;
    this.userName = userName;
  }
}
