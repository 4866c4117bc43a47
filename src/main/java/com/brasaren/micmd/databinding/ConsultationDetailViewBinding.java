/*
 * Holds eighteen public view references plus a bindable view-model slot. Screen code reads these
 * fields directly to fill and wire the views; the Impl subclass only supplies them through the
 * constructor.
 */
package com.brasaren.micmd.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasaren.micmd.ui.dashboard.consultation.ConsultationDetailViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Consultation detail binding: patient and status, up to two doctor rows, totals and the score buttons.
 */
public abstract class ConsultationDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final Button addScore;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorName2;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final CircleImageView img2;

  @NonNull
  public final LinearLayout item2Layout;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView money2;

  @NonNull
  public final ImageButton navBack;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final Button seeScore;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalTime;

  /**
   * The subclass's setViewModel only stores this; no binding pass reads it, so changing it updates
   * no view.
   */
  @Bindable
  protected ConsultationDetailViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass must pass its array
   * slots in exactly this order, because many parameters share a type and a swap would still
   * compile.
   */
  protected ConsultationDetailViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button addScore, TextView date, TextView date2, TextView doctorName,
      TextView doctorName2, CircleImageView img, CircleImageView img2, LinearLayout item2Layout,
      TextView money, TextView money2, ImageButton navBack, TextView navTitle, TextView patientName,
      Button seeScore, TextView status, TextView time, TextView totalMoney, TextView totalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addScore = addScore;
    this.date = date;
    this.date2 = date2;
    this.doctorName = doctorName;
    this.doctorName2 = doctorName2;
    this.img = img;
    this.img2 = img2;
    this.item2Layout = item2Layout;
    this.money = money;
    this.money2 = money2;
    this.navBack = navBack;
    this.navTitle = navTitle;
    this.patientName = patientName;
    this.seeScore = seeScore;
    this.status = status;
    this.time = time;
    this.totalMoney = totalMoney;
    this.totalTime = totalTime;
  }
}
