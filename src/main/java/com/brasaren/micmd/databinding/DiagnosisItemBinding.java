/*
 * Gives one row of the note list typed access to the doctor header with avatar, name and
 * specialty, plus the note's time, title, subjective and assessment texts and the layouts that
 * wrap them. The row declares no bindable variable, so callers fill the views directly. Every
 * field is set once by the constructor.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Note list row: the doctor header, the note title and the subjective and assessment lines.
 */
public abstract class DiagnosisItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView assessment;

  @NonNull
  public final LinearLayout bgHeaderLayout;

  /**
   * A CircleImageView from the circleimageview library, used for the avatar.
   */
  @NonNull
  public final CircleImageView header;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final TextView specialty;

  @NonNull
  public final LinearLayout subLayout;

  @NonNull
  public final TextView subjective;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in field-name order, so a subclass must cast its slots to match that order.
   */
  protected DiagnosisItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView assessment, LinearLayout bgHeaderLayout,
      CircleImageView header, TextView name, LinearLayout planLayout, TextView specialty,
      LinearLayout subLayout, TextView subjective, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assessment = assessment;
    this.bgHeaderLayout = bgHeaderLayout;
    this.header = header;
    this.name = name;
    this.planLayout = planLayout;
    this.specialty = specialty;
    this.subLayout = subLayout;
    this.subjective = subjective;
    this.time = time;
    this.title = title;
  }
}
