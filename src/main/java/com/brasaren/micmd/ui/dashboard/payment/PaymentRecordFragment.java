/*
 * Shows the current user's payment records in a pull-to-refresh list with paging. onCreateView
 * hides the home drawer, then sets up the view model, the adapter over the shared models list and
 * the refresh handler, and loads page 1 under a progress dialog. loadData requests 30 records for
 * the current page and appends them on success. Refresh resets page to 1 and clears the list
 * first. Load-more advances the page, and a failure rolls it back. Tapping a record that has an
 * order id adds PaymentDetailFragment on top, passing the order id and payment label.
 */
package com.brasaren.micmd.ui.dashboard.payment;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.PaymentResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.PaymentRecordBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.PaymentRecordModel;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.util.AutoClearedValue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import q.rorbin.qrefreshlayout.QRefreshLayout;
import q.rorbin.qrefreshlayout.listener.RefreshHandler;

@ActivityScope
public class PaymentRecordFragment extends BaseFragment implements PaymentRecordAdaptor.ItemClick {

    private AutoClearedValue<PaymentRecordBinding> mBinding;

    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Supplies the logged-in user, whose id is sent with every request.
     */
    @Inject
    AppPreferences appPre;

    private ProgressDialog mProgress;
    private PaymentRecordViewModel mViewModel;
    private PaymentRecordAdaptor adaptor;

    /**
     * 1-based number of the page to request next. onRefresh resets it to 1 and onLoadMore
     * increments it.
     */
    private int page = 1;
    /**
     * Shared with the adapter by reference, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<PaymentRecordModel> models = new ArrayList<>();

    @Inject
    public PaymentRecordFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires the host activity to be HomeActivity; the cast throws otherwise.
        HomeActivity homeActivity = (HomeActivity) mActivity;
        homeActivity.hideDrawer(true);
        mViewModel = ViewModelProviders.of(this, factory).get(PaymentRecordViewModel.class);
        PaymentRecordBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.payment_record, container, false);
        mBinding = new AutoClearedValue<PaymentRecordBinding>(this, dataBinding);

        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // Broadcasts "refresh_home", then pops back to the "home_page" entry. Flag 0 pops
                // only the entries above it and keeps that entry on the stack.
                Intent intent = new Intent("refresh_home");
                getActivity().sendBroadcast(intent);
                getFragmentManager().popBackStack("home_page", 0);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.get().recycleView.setLayoutManager(layoutManager);
        adaptor = new PaymentRecordAdaptor(getActivity(), models);
        mBinding.get().recycleView.setAdapter(adaptor);
        adaptor.setItemClick(this);

        // Only this first load opens the dialog. Later loads from refresh or load-more dismiss the
        // same, already closed instance.
        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
        loadData();

        mBinding.get().refresh.setLoadMoreEnable(true);
        mBinding.get().refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                // Resets the page and list and notifies the adapter before the request, so the
                // list shows empty until the response arrives.
                page = 1;
                models.clear();
                adaptor.notifyDataSetChanged();
                loadData();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                // Advances before the result is known; the failure branch in loadData steps it
                // back.
                page += 1;
                loadData();
            }
        });

        return dataBinding.getRoot();
    }

    private void loadData() {
        // The page size is fixed at 30, and appPre.getUser() must be non-null.
        ObservedApiOperation<PaymentResponse> operation = mViewModel.getPaymentRecord(appPre.getUser().getUserId(), page, 30);

        operation.complete().observe(this, paymentResponse -> {
            String status = paymentResponse != null ? paymentResponse.getStatus(): null;

            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                mProgress.dismiss();

                // A null or empty page appends nothing. The no-data layout below is still updated
                // from the existing list.
                if (paymentResponse.getPayment() != null && paymentResponse.getPayment().size() > 0) {
                    models.addAll(paymentResponse.getPayment());
                }

                adaptor.notifyDataSetChanged();
                // Both completion calls run no matter which gesture started the load, so whichever
                // spinner is active stops.
                mBinding.get().refresh.refreshComplete();
                mBinding.get().refresh.loadMoreComplete();
                nodataLayout();

            } else {
                mProgress.dismiss();
                // Steps back the page that onLoadMore advanced, so the next load-more retries it.
                // A failed load of page 3 sets page back to 2. Page 1 is never reduced.
                if (page > 1) {
                    page -= 1;
                }
                mBinding.get().refresh.refreshComplete();
                mBinding.get().refresh.loadMoreComplete();
                if (paymentResponse != null) {
                    Toast.makeText(mActivity, paymentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        operation.send();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view model to layout variable id 2 and applies it immediately.
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }

    @Override
    public void itemClick(String orderId, String paymentType) {
        // These keys match what PaymentDetailFragment reads in onCreateView.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("payment_type", paymentType);

        PaymentDetailFragment detailFragment = new PaymentDetailFragment();
        detailFragment.setArguments(bundle);
        // add rather than replace keeps this list underneath, and the detail's back button pops
        // the "payment_detail_page" entry. commitAllowingStateLoss lets the commit run even after
        // state is saved, and the transaction is then lost if the activity is restored.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.content_frame, detailFragment)
                .addToBackStack("payment_detail_page")
                .commitAllowingStateLoss();
    }

    /**
     * Hides both layouts, then shows the list when there is at least one record and the empty view
     * otherwise.
     */
    private void nodataLayout() {
        mBinding.get().noDataLayout.setVisibility(View.GONE);
        mBinding.get().recycleLayout.setVisibility(View.GONE);

        if (models.size() > 0) {
            mBinding.get().recycleLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.get().noDataLayout.setVisibility(View.VISIBLE);
        }
    }
}
