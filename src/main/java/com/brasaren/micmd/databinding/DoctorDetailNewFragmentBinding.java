/*
 * Holds twenty-two typed, non-null view references for one screen layout: eleven TextViews, four
 * ImageViews, two ImageButtons, two ScaleRatingBars, a Button, a CircleImageView and a
 * TagCloudView. ViewDataBinding first receives the binding component, root view and observed-field
 * count. Each field is then set once from views that DoctorDetailNewFragmentBindingImpl has
 * already located. Unlike DoctorDetailBinding, sendMessage here is an ImageButton, so code that
 * uses that field as a Button cannot switch between the two classes unchanged.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import me.next.tagview.TagCloudView;

public abstract class DoctorDetailNewFragmentBinding extends ViewDataBinding {
    @NonNull

    public final ImageView adIcon;
    @NonNull

    public final TextView advisor;
    @NonNull

    public final ImageView backImg;
    @NonNull

    public final TextView consultantMoney;
    @NonNull

    public final TextView desc;
    @NonNull

    public final Button descMore;
    @NonNull

    public final TextView doctorName;
    @NonNull

    public final TextView employeeYear;
    @NonNull

    public final TextView evaComment;
    @NonNull

    public final TextView evaName;
    /**
     * evaStar and star share the ScaleRatingBar type from the willy ratingbar library. The
     * subclass tells them apart only by slot, 19 and 8.
     */
    @NonNull

    public final ScaleRatingBar evaStar;
    @NonNull

    public final TextView evaTime;
    @NonNull

    public final ImageView feeIcon;
    @NonNull

    public final CircleImageView img;
    @NonNull

    public final TagCloudView languageLy;
    @NonNull

    public final TextView major;
    @NonNull

    public final ImageButton navBack;
    @NonNull

    public final TextView npi;
    @NonNull

    public final ImageView npiIcon;
    @NonNull

    public final TextView scoreTxt;
    @NonNull

    public final ImageButton sendMessage;
    @NonNull

    public final ScaleRatingBar star;
    /**
     * Arguments are in field-name order. With eleven TextView parameters, a misordered cast in the
     * subclass compiles and binds the wrong view.
     */
    protected DoctorDetailNewFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView adIcon, TextView advisor, ImageView backImg, TextView consultantMoney, TextView desc, Button descMore, TextView doctorName, TextView employeeYear, TextView evaComment, TextView evaName, ScaleRatingBar evaStar, TextView evaTime, ImageView feeIcon, CircleImageView img, TagCloudView languageLy, TextView major, ImageButton navBack, TextView npi, ImageView npiIcon, TextView scoreTxt, ImageButton sendMessage, ScaleRatingBar star) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adIcon = adIcon;
        this.advisor = advisor;
        this.backImg = backImg;
        this.consultantMoney = consultantMoney;
        this.desc = desc;
        this.descMore = descMore;
        this.doctorName = doctorName;
        this.employeeYear = employeeYear;
        this.evaComment = evaComment;
        this.evaName = evaName;
        this.evaStar = evaStar;
        this.evaTime = evaTime;
        this.feeIcon = feeIcon;
        this.img = img;
        this.languageLy = languageLy;
        this.major = major;
        this.navBack = navBack;
        this.npi = npi;
        this.npiIcon = npiIcon;
        this.scoreTxt = scoreTxt;
        this.sendMessage = sendMessage;
        this.star = star;
    }
}
