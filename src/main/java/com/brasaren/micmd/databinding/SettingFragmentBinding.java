/*
 * Keeps the sixteen views of the settings layout as final fields: ten LinearLayout rows, four
 * TextViews for the cache, language name, version and log out, a Switch and the back button. The
 * protected constructor stores each view once, in alphabetical field order, from casts made by an
 * implementation class. There is no view model slot, so any text or switch state has to be set on
 * the views directly.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Settings: language, cache, version, the documents switch or manager, the code, help
 * pages and logging out.
 */
public abstract class SettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearCache;

  @NonNull
  public final LinearLayout clearCacheLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final LinearLayout copyrightLayout;

  @NonNull
  public final LinearLayout documentManagerLayout;

  @NonNull
  public final LinearLayout feedBackLayout;

  @NonNull
  public final LinearLayout hideLayout;

  /**
   * Nothing in the binding sets its checked state.
   */
  @NonNull
  public final Switch hideManager;

  @NonNull
  public final LinearLayout introductionLayout;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final TextView version;

  @NonNull
  public final LinearLayout versionLayout;

  /**
   * The local field count is passed to the base class unchanged. Views arrive in the same
   * alphabetical order as the fields, so an implementation must cast its slots in that order.
   */
  protected SettingFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView clearCache, LinearLayout clearCacheLayout,
      LinearLayout codeLayout, LinearLayout copyrightLayout, LinearLayout documentManagerLayout,
      LinearLayout feedBackLayout, LinearLayout hideLayout, Switch hideManager,
      LinearLayout introductionLayout, LinearLayout languageLayout, TextView languageName,
      TextView loginOut, ImageButton navBack, LinearLayout termsLayout, TextView version,
      LinearLayout versionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearCache = clearCache;
    this.clearCacheLayout = clearCacheLayout;
    this.codeLayout = codeLayout;
    this.copyrightLayout = copyrightLayout;
    this.documentManagerLayout = documentManagerLayout;
    this.feedBackLayout = feedBackLayout;
    this.hideLayout = hideLayout;
    this.hideManager = hideManager;
    this.introductionLayout = introductionLayout;
    this.languageLayout = languageLayout;
    this.languageName = languageName;
    this.loginOut = loginOut;
    this.navBack = navBack;
    this.termsLayout = termsLayout;
    this.version = version;
    this.versionLayout = versionLayout;
  }
}
