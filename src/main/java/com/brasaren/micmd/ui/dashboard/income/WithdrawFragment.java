/*
 * Lists the user's withdrawals page by page, with pull-to-refresh and load-more, and links to the
 * feedback screen. The page field, the withdrawModels list and the adapter are shared. Refresh
 * resets to page 1 and empties the list, load-more advances the page, and getData requests that
 * page and appends whatever arrives. A failed request steps the page back, so the next load-more
 * asks for the same page again.
 */
package com.brasaren.micmd.ui.dashboard.income;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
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
import com.brasaren.micmd.data.api.response.WithdrawResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.IncomeDepositRecordBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.WithdrawModel;
import com.brasaren.micmd.ui.dashboard.UserInfo.FeedBackFragment;
import com.brasaren.micmd.util.AutoClearedValue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import q.rorbin.qrefreshlayout.QRefreshLayout;
import q.rorbin.qrefreshlayout.listener.RefreshHandler;

@ActivityScope
public class WithdrawFragment extends BaseFragment {

    @Inject ViewModelProvider.Factory viewFactory;
    @Inject AppPreferences appPre;
    private WithdrawViewModel mViewModel;
    private AutoClearedValue<IncomeDepositRecordBinding> mBinding;
    /**
     * Backing list handed to the adapter; getData appends to it and refresh empties it.
     */
    private List<WithdrawModel> withdrawModels = new ArrayList<>();
    /**
     * One-based page number of the most recent request.
     */
    private int page = 1;
    private WithdrawAdaptor withdrawAdaptor;
    private ProgressDialog mProgress;
    @Inject
    public WithdrawFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mViewModel = ViewModelProviders.of(this, viewFactory).get(WithdrawViewModel.class);
        IncomeDepositRecordBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.income_deposit_record, container, false);

        mBinding = new AutoClearedValue<>(this, dataBinding);
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // Pops only the top back stack entry, returning to the screen that opened this
                // one.
                getFragmentManager().popBackStack();
            }
        });

        mBinding.get().navSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds the feedback screen on top under the back stack name "feedback_page"; this
                // fragment stays beneath it.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                                R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.content_frame, new FeedBackFragment())
                        .addToBackStack("feedback_page")
                        .commitAllowingStateLoss();
            }
        });
        //初始化下拉刷新组建
        mBinding.get().refresh.setLoadMoreEnable(true);
        mBinding.get().refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                // Clears the list and notifies the adapter before fetching, so the old rows are
                // gone while page 1 loads.
                page = 1;
                withdrawModels.clear();
                withdrawAdaptor.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                // Advances the page before fetching; if the fetch fails, getData's observer undoes
                // this step.
                page = page + 1;
                getData();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        mBinding.get().recycleView.setLayoutManager(linearLayoutManager);

        // The adapter gets withdrawModels itself, so later changes to that list show up after
        // notifyDataSetChanged.
        withdrawAdaptor = new WithdrawAdaptor(getActivity(), withdrawModels);
        mBinding.get().recycleView.setAdapter(withdrawAdaptor);

        // Shown once for the first load; later refresh and load-more results pass through the same
        // observer, which dismisses it again.
        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);

        getData();


        return dataBinding.getRoot();
    }

    private void getData(){
        // Each call makes a new operation and a new observer bound to the fragment's lifecycle. It
        // requests the current page with 30 items.
        ObservedApiOperation<WithdrawResponse> due = mViewModel.getWithdraw(appPre.getUser().getUserId(), page,30);
        due.complete().observe(this, withdrawResponse -> {
            String status = withdrawResponse != null ? withdrawResponse.getStatus() : null;
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                mProgress.dismiss();
                // A null or empty page adds nothing but keeps the page number; e.g. if page 4
                // comes back empty, the next load-more requests page 5.
                if (withdrawResponse.getWithdraw() != null && withdrawResponse.getWithdraw().size() > 0) {
                    withdrawModels.addAll(withdrawResponse.getWithdraw());
                    withdrawAdaptor.notifyDataSetChanged();
                }

                // Ends both indicators, whichever gesture started the request.
                mBinding.get().refresh.refreshComplete();
                mBinding.get().refresh.loadMoreComplete();

            } else {
                mProgress.dismiss();
                // Steps back after a failed load-more; e.g. a failed page 3 returns the counter to
                // 2, so the next load-more asks for 3 again, while page 1 stays at 1.
                if (page > 1) {
                    page = page - 1;
                }
                mBinding.get().refresh.refreshComplete();
                mBinding.get().refresh.loadMoreComplete();
                // A null response ends the indicators without showing a message.
                if (withdrawResponse != null) {
                    Toast.makeText(mActivity, withdrawResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        due.send();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view model to the layout variable with id 2 and runs the pending bindings at
        // once instead of on the next frame.
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();

    }
}
