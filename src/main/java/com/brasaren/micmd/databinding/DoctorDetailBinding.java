/*
 * Holds fifteen typed, non-null view references for one screen layout: eleven TextViews, an
 * ImageButton, an ImageView, a CircleImageView and a Button. The abstract constructor passes the
 * binding component, root and observed-field count to ViewDataBinding. It then assigns each final
 * field once from views the subclass has already located. DoctorDetailBindingImpl supplies those
 * views and a count of 0.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DoctorDetailBinding extends ViewDataBinding {
    @NonNull

    public final TextView acceptLanguage;
    @NonNull

    public final TextView advisor;
    @NonNull

    public final ImageView backImg;
    @NonNull

    public final TextView consultantMoney;
    @NonNull

    public final TextView employeeYear;
    @NonNull

    public final CircleImageView img;
    @NonNull

    public final TextView languageTitle;
    @NonNull

    public final TextView major;
    @NonNull

    public final TextView majorTitle;
    @NonNull

    public final ImageButton navBack;
    @NonNull

    public final TextView navLine;
    @NonNull

    public final TextView navTitle;
    @NonNull

    public final TextView npi;
    @NonNull

    public final TextView personDes;
    @NonNull

    public final Button sendMessage;
    /**
     * Parameters arrive in field-name order, not in the slot order of the layout. The subclass
     * must therefore cast each slot into the matching position. With eleven TextView parameters,
     * swapping two of them would compile and bind the wrong view.
     */
    protected DoctorDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView acceptLanguage, TextView advisor, ImageView backImg, TextView consultantMoney, TextView employeeYear, CircleImageView img, TextView languageTitle, TextView major, TextView majorTitle, ImageButton navBack, TextView navLine, TextView navTitle, TextView npi, TextView personDes, Button sendMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptLanguage = acceptLanguage;
        this.advisor = advisor;
        this.backImg = backImg;
        this.consultantMoney = consultantMoney;
        this.employeeYear = employeeYear;
        this.img = img;
        this.languageTitle = languageTitle;
        this.major = major;
        this.majorTitle = majorTitle;
        this.navBack = navBack;
        this.navLine = navLine;
        this.navTitle = navTitle;
        this.npi = npi;
        this.personDes = personDes;
        this.sendMessage = sendMessage;
    }
}
