/*
 * RecyclerView adapter for the payment record list. It keeps a reference to the caller's list
 * rather than a copy, so the owning fragment adds or clears entries and then calls
 * notifyDataSetChanged. Each row shows the date, charge type, payment method and amount from the
 * record's charge, plus the card number for card payments. Rows with a non-empty order id forward
 * taps, with that id and a method label, to the ItemClick set through setItemClick.
 */
package com.brasaren.micmd.ui.dashboard.payment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.PaymentRecordItemBinding;
import com.brasaren.micmd.model.CardModel;
import com.brasaren.micmd.model.ChargeModel;
import com.brasaren.micmd.model.PaymentRecordModel;
import com.brasaren.micmd.util.AppUtil;

import java.text.ParseException;
import java.util.List;

public class PaymentRecordAdaptor extends RecyclerView.Adapter<PaymentRecordAdaptor.ItemHolder> {

    private Context context;

    /**
     * The same list instance the fragment mutates. getItemCount reads its current size on each
     * call.
     */
    private List<PaymentRecordModel> models;

    /**
     * Called when a row with an order id is tapped. PaymentRecordFragment registers itself right
     * after creating the adapter.
     */
    private ItemClick itemClick;

    public PaymentRecordAdaptor(Context context, List<PaymentRecordModel> models) {
        this.context = context;
        this.models = models;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public PaymentRecordAdaptor.ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        PaymentRecordItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.payment_record_item, viewGroup, false);
        return new PaymentRecordAdaptor.ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentRecordAdaptor.ItemHolder itemHolder, int i) {
        PaymentRecordItemBinding mBinding = itemHolder.getItemBinding();
        // Every record needs a non-null charge. The card is read only when the payment type is 0.
        PaymentRecordModel model = models.get(i);
        final CardModel cardModel = model.getCard();
        final ChargeModel chargeModel = model.getCharge();

        try {
            // Shows the date only, as "MM/dd/yyyy", or the year-first 年月日 form for a Chinese UI.
            // On ParseException, time keeps whatever the recycled row showed before.
            String format = "MM/dd/yyyy";
            if (AppUtil.isChinese(context)) {
                format = "yyyy年MM月dd日";
            }
            mBinding.time.setText(DateUtils.stringFromDate(chargeModel.getUpdatedAt(), format));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Label passed to the detail screen on tap. Each branch of the payment-type check below
        // sets it.
        String paymentType = null;

        // Types 1 and 3 share charge_type_2. Any other value leaves payType with the recycled
        // row's text.
        switch (chargeModel.getType()) {
            case 0:
                mBinding.payType.setText(context.getString(R.string.charge_type_1));
                break;
            case 1:
                mBinding.payType.setText(context.getString(R.string.charge_type_2));
                break;
            case 2:
                mBinding.payType.setText(context.getString(R.string.charge_type_3));
                break;
            case 3:
                mBinding.payType.setText(context.getString(R.string.charge_type_2));
                break;
        }

        // Cleared first because rows are recycled. Only types 2 and 3 set a logo, so other rows
        // would otherwise show a stale image.
        mBinding.bankImg.setImageDrawable(null);
        // Type 0 shows "**** " followed by the card's account number. Types 2 and 3 show a fixed
        // label with a logo. Any other value falls back to R.string.payment_type_2. Each branch
        // sets its own fixed label in paymentType.
        if (chargeModel.getPaymentType() == 0) {
            mBinding.bankNumber.setText("**** " + cardModel.getAccountNumber());
            paymentType = "信用卡";
        } else if (chargeModel.getPaymentType() == 2) {
            mBinding.bankNumber.setText("支付宝");
            paymentType = "支付宝";
            mBinding.bankImg.setImageDrawable(context.getDrawable(R.mipmap.alipay_logo));
        } else if (chargeModel.getPaymentType() == 3) {
            mBinding.bankNumber.setText("微信");
            paymentType = "微信";
            mBinding.bankImg.setImageDrawable(context.getDrawable(R.mipmap.wx_logo));
        } else {
            mBinding.bankNumber.setText(context.getString(R.string.payment_type_2));
            paymentType = "银联";
        }

        // Two decimals after the ¥ sign, so an amount of 8 shows as "¥8.00".
        mBinding.income.setText("¥" + String.format("%.2f", chargeModel.getAmount()));

        // Only rows with a non-empty order id get a listener. Otherwise it is removed, because a
        // recycled view may still hold one from an earlier record.
        if (chargeModel.getOrderId() != null && chargeModel.getOrderId().length() > 0) {
            // Copied into a final local so the anonymous listener can capture it.
            final String finalPaymentType = paymentType;

            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick.itemClick(chargeModel.getOrderId(), finalPaymentType);
                }
            });
        } else {
            mBinding.getRoot().setOnClickListener(null);
        }

        // Tags the row view with its adapter position at bind time.
        mBinding.getRoot().setTag(i);

        // Applies pending bindings now, so the row is complete before it is drawn.
        mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }


    /**
     * Keeps the row binding so onBindViewHolder can reach the views directly.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        PaymentRecordItemBinding itemBinding;

        public ItemHolder(PaymentRecordItemBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;
        }

        public PaymentRecordItemBinding getItemBinding() {
            return itemBinding;
        }
    }

    /**
     * PaymentRecordFragment implements this to open the detail screen for the tapped order.
     */
    interface ItemClick {
        void itemClick(String orderId, String paymentType);
    }
}
