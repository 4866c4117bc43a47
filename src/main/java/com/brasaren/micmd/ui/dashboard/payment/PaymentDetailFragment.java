/*
 * Shows the details of one payment order. onCreateView reads the order id and a payment label from
 * the arguments, gets PaymentDetailViewModel through the injected factory, inflates the binding
 * and starts loadData. loadData opens a progress dialog, observes the order request and then sends
 * it. On a "success" response the consultation is stored in model, and refreshUI fills the name,
 * avatar, amount, time, status and payment label. Any other response dismisses the dialog and
 * toasts the server message when a response object exists.
 */
package com.brasaren.micmd.ui.dashboard.payment;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brasaren.common.base.BaseFragment;
import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.OrderResponse;
import com.brasaren.micmd.databinding.PaymentDetailBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.ConsulationListModel;
import com.brasaren.micmd.model.ItemListModel;
import com.brasaren.micmd.model.OrderModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.text.ParseException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class PaymentDetailFragment extends BaseFragment {

    private AutoClearedValue<PaymentDetailBinding> mBinding;

    /**
     * Must be set before onCreateView, which passes it to ViewModelProviders to build the view
     * model.
     */
    @Inject
    ViewModelProvider.Factory factory;


    private ProgressDialog mProgress;

    private PaymentDetailViewModel mViewModel;

    /**
     * Read from the arguments Bundle. orderId selects the order to fetch, and paymentType is shown
     * as-is in bankNumber.
     */
    private String orderId;

    private String paymentType;

    /**
     * Consultation from the last successful response. It stays null until then, and refreshUI
     * draws nothing while it is null.
     */
    private ConsulationListModel model;

    @Inject
    public PaymentDetailFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // getArguments() must be non-null. PaymentRecordFragment.itemClick supplies the "orderId"
        // and "payment_type" keys read here.
        orderId = getArguments().getString("orderId");
        paymentType = getArguments().getString("payment_type");
        // Scoped to this fragment, so the same view model instance comes back across configuration
        // changes.
        mViewModel = ViewModelProviders.of(this, factory).get(PaymentDetailViewModel.class);
        PaymentDetailBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.payment_detail, container, false);
        mBinding = new AutoClearedValue<PaymentDetailBinding>(this, dataBinding);

        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // Pops only the top entry, which returns to the record list that added this
                // fragment under "payment_detail_page".
                getFragmentManager().popBackStack();
            }
        });

        // Runs after mBinding is assigned, because the response callback writes into the binding.
        loadData();

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands the view model to the layout under binding variable id 2 and applies the binding
        // at once.
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }

    private void loadData() {
        // Indeterminate dialog. Both branches of the observer below dismiss it.
        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
        ObservedApiOperation<OrderResponse> operation = mViewModel.getOrderById(orderId);

        // The activity, not the fragment, is the lifecycle owner here. A null response gives a
        // null status and so takes the failure branch.
        operation.complete().observe(getActivity(), orderResponse -> {
            String status = orderResponse != null ? orderResponse.getStatus(): null;

            // Success needs exactly the string "success". A null or empty status, or any other
            // value, goes to the failure branch.
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                mProgress.dismiss();
                // A null consultation keeps the previous model, so refreshUI redraws the old data
                // or draws nothing.
                if (orderResponse.getConsulation() != null) {
                    model = orderResponse.getConsulation();
                }
                refreshUI();
            } else {
                mProgress.dismiss();
                if (orderResponse != null) {
                    Toast.makeText(mActivity, orderResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Sent only after the observer is attached, so the result handler is in place when the
        // request completes.
        operation.send();
    }

    /**
     * Fills the views from model. The order must be non-null, and the item list needs at least one
     * entry, because the user shown is always taken from item 0.
     */
    private void refreshUI () {
        if (model != null) {
            OrderModel orderModel = model.getOrder();
            List<ItemListModel> items = model.getItemList();
            model.getCard();
            items.get(0).getItemModel();
            // The name and avatar both come from the first item's user. An empty item list throws
            // here.
            User user = items.get(0).getUser();

            mBinding.get().name.setText(AppUtil.getUserName(getActivity(), user));
            GlideCacheUtil.loadPic(getActivity(), user.getHead(), R.mipmap.select_role_doctor, mBinding.get().header);
            // Formats the amount to two decimals, so 12.5 becomes "¥12.50". String.format uses the
            // default locale, so the decimal separator follows it.
            mBinding.get().money.setText("¥" + String.format("%.2f", orderModel.getAmount()));

            try {
                // A Chinese UI gets the year-first 年月日 pattern with Locale.CHINESE; any other UI
                // gets month/day/year with Locale.ENGLISH. Both use a 12-hour clock with an AM/PM
                // marker.
                if (AppUtil.isChinese(getActivity())) {
                    String format = "yyyy年MM月dd日 hh:mm:ss aa";
                    mBinding.get().time.setText(DateUtils.stringFromDate(orderModel.getUpdateAt(), format, Locale.CHINESE));
                } else {
                    String format = "MM/dd/yyyy hh:mm:ss aa";
                    mBinding.get().time.setText(DateUtils.stringFromDate(orderModel.getUpdateAt(), format, Locale.ENGLISH));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Status 0, 1 and 2 map to the pending, success and failure strings. Any other value
            // leaves the status text as it was.
            switch (orderModel.getOrderStatus()) {
                case 0:
                    mBinding.get().status.setText(getString(R.string.pending));
                    break;
                case 1:
                    mBinding.get().status.setText(getString(R.string.success));
                    break;
                case 2:
                    mBinding.get().status.setText(getString(R.string.failure));
                    break;
            }

            // Shows the label passed in from the record list, not a value taken from this
            // response.
            mBinding.get().bankNumber.setText(paymentType);
        }
    }
}
