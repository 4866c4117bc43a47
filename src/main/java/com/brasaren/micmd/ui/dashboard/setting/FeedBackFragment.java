/*
 * Collects a feedback subject and body from the user and submits them with the stored user's id
 * through FeedBackViewModel, then closes the screen on success. onCreateView gets the view model
 * and the binding and wires the back and save buttons. onViewCreated then puts the view model into
 * the layout, so the binding must already exist by that point. Pressing save runs feedBack, which
 * checks the input, shows a blocking progress dialog, registers for the result and only then sends
 * the request.
 */
package com.brasaren.micmd.ui.dashboard.setting;

import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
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
    public FeedBackFragment(){};

    private FeedBackViewModel mViewModel;

    @Inject
    ViewModelProvider.Factory viewFactory;

    @Inject
    AppPreferences appPreferences;

    private AutoClearedValue<FeedBackFragmentBinding> mBinding;

    private ProgressDialog mProgress;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model comes through the injected factory, and ViewModelProviders keeps the same
        // instance for this fragment across configuration changes.
        mViewModel = ViewModelProviders.of(this, viewFactory).get(FeedBackViewModel.class);
        FeedBackFragmentBinding dataBangding = DataBindingUtil.inflate(inflater,
                R.layout.feed_back_fragment, container, false);
        mBinding = new AutoClearedValue<>(this, dataBangding);

        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Back only pops the back stack, so nothing typed on this screen is kept.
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

    private void feedBack(){
        hideKeyboard();
        // Both fields are trimmed, so input made only of whitespace counts as empty and is
        // rejected below with a toast; the title is checked before the content.
        String title = mBinding.get().title.getText().toString().trim();
        String content = mBinding.get().content.getText().toString().trim();
        if(TextUtils.isEmpty(title))
        {
            Toast.makeText(getActivity(), "请填写主题", Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtils.isEmpty(content))
        {
            Toast.makeText(getActivity(), "请填写详情", Toast.LENGTH_SHORT).show();
            return;
        }

        // An indeterminate progress dialog that both branches of the result observer dismiss.
        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);

        ObservedApiOperation<CommonResponse> operation = mViewModel.feedBack(title,content,appPreferences.getUser().getUserId());
        // The observer is registered before send() at the end of the method, so the completion
        // can't be missed; the activity serves as the lifecycle owner.
        operation.complete().observe(this.getActivity(), new Observer<CommonResponse>() {
            @Override
            public void onChanged(@Nullable CommonResponse homeScreen) {
            // The observer removes itself first, so it runs once and later emissions can't dismiss
            // the dialog or pop the screen again.
            operation.complete().removeObserver(this);

            String status = null;
            if(homeScreen!=null)
            {
                status = homeScreen.getStatus();
            }

            // Only a non-null response whose status is exactly "success" counts as success; for
            // example, status "fail" or a null response goes to the else branch.
            if(!TextUtils.isEmpty(status) && status.equals("success")){
                mProgress.dismiss();
                getFragmentManager().popBackStack();
            }
            else{
                mProgress.dismiss();
                // On failure the loading flag is reset and the server's message is shown; a null
                // response shows no toast.
                mViewModel.setIsLoading(false);
                if(homeScreen!=null)
                {
                    Toast.makeText(getActivity(), homeScreen.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            }
        });
        operation.send();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view model created in onCreateView into the layout and flushes the binding at
        // once, so the first frame already shows its values.
        mBinding.get().setVariable(1, mViewModel);
        mBinding.get().executePendingBindings();
    }
}
