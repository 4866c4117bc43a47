/*
 * Sends user feedback. The save button runs feedBack, which requires a non-empty trimmed title and
 * content, shows a progress dialog and posts both, with the stored user's id, through
 * FeedBackViewModel. The view model and binding are created in onCreateView, and the view model is
 * bound in onViewCreated. The response observer pops the fragment on "success"; otherwise it
 * closes the dialog, resets loading and shows the server message.
 */
package com.brasaren.micmd.ui.dashboard.UserInfo;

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
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.FeedBackFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.util.AutoClearedValue;

import javax.inject.Inject;

@ActivityScope
public class FeedBackFragment extends BaseFragment {

    @Inject
    public FeedBackFragment() {
    }

    @Inject
    ViewModelProvider.Factory viewFactory;
    private FeedBackViewModel mViewModel;
    private AutoClearedValue<FeedBackFragmentBinding> mBinding;

    @Inject
    AppPreferences appPreferences;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, viewFactory).get(FeedBackViewModel.class);
        FeedBackFragmentBinding dataBangding = DataBindingUtil.inflate(inflater, R.layout.feed_back_fragment, container, false);
        mBinding = new AutoClearedValue<>(this, dataBangding);
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                getFragmentManager().popBackStack();
            }
        });
        mBinding.get().navSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedBack();

            }
        });
        return dataBangding.getRoot();
    }

    private ProgressDialog mProgress;

    private void feedBack() {
        hideKeyboard();
        // Because of trimming, a title or content of only whitespace is rejected by the empty
        // checks below.
        String title = mBinding.get().title.getText().toString().trim();
        String content = mBinding.get().content.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(getActivity(), "请填写主题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getActivity(), "请填写详情", Toast.LENGTH_SHORT).show();
            return;
        }
        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
        // The user id is read from the stored user in AppPreferences at the moment of sending, not
        // when the screen opens.
        ObservedApiOperation<CommonResponse> operation = mViewModel.feedBack(title, content, appPreferences.getUser().getUserId());
        operation.complete().observe(getActivity(), commonResponse -> {
            String status = null;
            if (commonResponse != null) {
                status = commonResponse.getStatus();
            }
            // A null response, or any status other than exactly "success", takes the else branch;
            // the message toast appears only when a response object exists.
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                mProgress.dismiss();
                getFragmentManager().popBackStack();
            } else {
                mProgress.dismiss();
                mViewModel.setIsLoading(false);
                if (commonResponse != null) {
                    Toast.makeText(getActivity(), commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        operation.send();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding variable id 2 receives the view model, then pending bindings are executed
        // immediately so the layout reflects it right away.
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }

}
