/*
 * Binds withdrawal records to RecyclerView rows, one withdraw_item layout per record. Each row
 * shows the card number passed through FormatUtils.hideBankCardNo, the amount with two decimals, a
 * status string and a date formatted for the language. The adapter keeps the list it is given
 * rather than a copy. The owning fragment therefore adds to that list and calls
 * notifyDataSetChanged to show new rows.
 */
package com.brasaren.micmd.ui.dashboard.income;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.WithdrawItemBinding;
import com.brasaren.micmd.model.WithdrawModel;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.FormatUtils;

import java.text.ParseException;
import java.util.List;

public class WithdrawAdaptor extends RecyclerView.Adapter<WithdrawAdaptor.ItemHolder> {

    private Context context;

    /**
     * Shared with the caller; getItemCount reads its size, so it must not be null.
     */
    private List<WithdrawModel> data;

    public WithdrawAdaptor(Context context, List<WithdrawModel> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // inflate the item layout into a holder
        WithdrawItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.withdraw_item, viewGroup, false);

        return new ItemHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int i) {
        WithdrawItemBinding mBinding = itemHolder.getItemBinding();
        WithdrawModel bill = data.get(i);
        mBinding.bankNumber.setText(FormatUtils.hideBankCardNo(bill.getCardNumber()));
        mBinding.income.setText("¥"+String.format("%.2f",bill.getAmount().doubleValue()));
        String status = "";
        // Status codes 0, 1 and 2 map to the pending, success and failure strings; any other code
        // leaves the status text empty.
        switch (bill.getStatus()){
            case 0:
                status = context.getString(R.string.pending);
                break;
            case 1:
                status = context.getString(R.string.success);
                break;
            case 2:
                status = context.getString(R.string.failure);
                break;
        }
        mBinding.status.setText(status);

        try {
            String format = "MM/dd/yyyy";
            // Chinese gets a year-first pattern; every other language gets month/day/year.
            if (AppUtil.isChinese(context))
                format = "yyyy年MM月dd日";
            mBinding.time.setText(DateUtils.stringFromDate(bill.getUpdateAt(), format));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Tags the row view with its adapter position.
        mBinding.getRoot().setTag(i);
        mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the row's views directly.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        WithdrawItemBinding itemBinding;

        public ItemHolder(WithdrawItemBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }

        public WithdrawItemBinding getItemBinding() {
            return itemBinding;
        }
    }
}
