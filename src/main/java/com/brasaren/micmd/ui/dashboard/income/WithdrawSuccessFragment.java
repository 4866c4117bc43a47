/*
 * Shows the confirmation screen after a withdrawal, built from the arguments bundle: a localized
 * timestamp, a masked bank card number, the amount in yuan, and a feedback line whose email
 * address opens a mail chooser. onCreateView reads the bundle into fields, inflates the binding,
 * wires both exit controls and fills the text, then calls spannableString, which needs mBinding to
 * be set already. Either exit control broadcasts "refresh_home" and pops the back stack down to
 * the "home_page" entry.
 */
package com.brasaren.micmd.ui.dashboard.income;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.common.base.BaseFragment;
import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.WithdrawSuccessBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.FormatUtils;

import java.text.ParseException;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class WithdrawSuccessFragment extends BaseFragment {
    /**
     * Holds the inflated binding for the view's lifetime; every mBinding.get() call depends on
     * onCreateView having assigned it first.
     */
    private AutoClearedValue<WithdrawSuccessBinding> mBinding;
    /**
     * Formatted withdrawal time; if parsing throws, it keeps its previous value, which is empty on
     * first creation.
     */
    private String time = "";
    private String bankNumber = "";
    private double amount = 0;

    @Inject
    public WithdrawSuccessFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Expects the "time", "amount" and "bank_number" keys; a missing amount reads as 0.0.
        Bundle bundle = getArguments();
        try {
            // The pattern and locale follow the app language: Chinese uses year-month-day with
            // Chinese markers, and anything else uses month/day/year, both on a 12-hour clock with
            // that locale's AM/PM marker.
            if (AppUtil.isChinese(getActivity())) {
                time = DateUtils.stringFromDate(bundle.getString("time"), "yyyy年MM月dd日 hh:mm:ss aa", Locale.CHINESE);
            } else {
                time = DateUtils.stringFromDate(bundle.getString("time"), "MM/dd/yyyy hh:mm:ss aa", Locale.ENGLISH);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        amount = bundle.getDouble("amount");
        bankNumber = bundle.getString("bank_number");
        WithdrawSuccessBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.withdraw_success, container, false);
        mBinding = new AutoClearedValue<WithdrawSuccessBinding>(this, dataBinding);
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The broadcast goes out before popping so the home screen can reload its data;
                // flag 0 keeps the "home_page" entry on the stack and removes only the entries
                // above it.
                Intent intent = new Intent("refresh_home");
                getActivity().sendBroadcast(intent);
                getFragmentManager().popBackStack("home_page", 0);
            }
        });
        // Behaves exactly like the back arrow.
        mBinding.get().doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("refresh_home");
                getActivity().sendBroadcast(intent);
                getFragmentManager().popBackStack("home_page", 0);
            }
        });
        mBinding.get().time.setText(time);
        mBinding.get().bankNumber.setText(FormatUtils.hideBankCardNo(bankNumber));
        // Formats to two decimals in the default locale, so an amount of 12.5 shows as ¥12.50.
        mBinding.get().withdrawMoney.setText("¥" + String.format("%.2f", amount));
        spannableString();
        return dataBinding.getRoot();
    }


    /**
     * Makes only the recipient address inside the feed_email text green and tappable; tapping it
     * opens a chooser for a plain-text email with a preset subject and body.
     */
    private void spannableString() {
        String address = getString(R.string.feed_email);
        String email = "admin@mail.example";
        SpannableString ss = new SpannableString(address);

        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@Nullable View widget) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feed_back_problem));
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.feed_back_detail_content));
                startActivity(Intent.createChooser(intent, "Select email application."));
            }
        };
        // The feed_email string must contain the recipient text; if indexOf returns -1, the span
        // range is invalid and setSpan throws.
        ss.setSpan(span, address.indexOf(email), address.indexOf(email) + email.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.GREEN), address.indexOf(email), address.indexOf(email) + email.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.get().email.setText(ss);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        mBinding.get().email.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies pending binding changes now instead of on the next frame.
        mBinding.get().executePendingBindings();
    }
}
