/*
 * Shows a web page for drawing a signature and hands the drawing back to SetSignature. It forces
 * landscape when the view is created and loads the page from the server with a language parameter.
 * On save it runs a script in the page and broadcasts the result locally under action "signature"
 * with extra "svg". The back button restores portrait itself, while after a save SetSignature's
 * receiver does it.
 */
package com.brasaren.micmd.ui.dashboard.setting;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.SignatureFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.util.AppConstants;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;

import javax.inject.Inject;

@ActivityScope
public class SignatureFragment extends BaseFragment {

    @Inject
    public SignatureFragment(){};

    private AutoClearedValue<SignatureFragmentBinding> mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        SignatureFragmentBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.signature_fragment, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);

        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // The orientation is reset before popping, so the previous screen comes back in
                // portrait.
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                getFragmentManager().popBackStack();
            }
        });

        mBinding.get().navSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // evaluateJavascript calls the page's getSinature function and delivers its return
                // value JSON-encoded on the main thread, which is why SetSignature unescapes it.
                mBinding.get().webView.evaluateJavascript("getSinature()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        hideKeyboard();
                        Intent it = new Intent("signature");//自定义广播标示.
                        it.putExtra("svg", value);
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(it);
                        // Pops after broadcasting; SetSignature was added underneath this screen
                        // and receives the value.
                        getFragmentManager().popBackStack();
                    }
                });
            }
        });

        // "zh" when AppUtil reports Chinese, otherwise "en".
        String language = AppUtil.isChinese(getActivity()) ? "zh" : "en";// chinese
        mBinding.get().webView.getSettings().setLoadWithOverviewMode(true);
        mBinding.get().webView.getSettings().setSupportZoom(false);
        // JavaScript must be on both for the drawing page and for the evaluateJavascript call on
        // save.
        mBinding.get().webView.getSettings().setJavaScriptEnabled(true);
        mBinding.get().webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.get().webView.loadUrl(AppConstants.getServer() + "/public/api/html/signature?language=" + language);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.get().executePendingBindings();
    }
}
