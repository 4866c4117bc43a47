/*
 * Shows a signature page in a landscape WebView and hands its result back to the app by broadcast.
 * onCreateView locks the activity to landscape, wires the back and save buttons, and loads the
 * page with a language query. Back restores portrait and pops the fragment. Save asks the page for
 * its result through JavaScript, broadcasts it under the action "signature", then pops.
 */
package com.brasaren.micmd.ui.dashboard.diagnosis;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
    private AutoClearedValue<SignatureFragmentBinding> mBinding;

    @Inject public SignatureFragment(){
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Locks the host activity to landscape for the signature page; the back handler sets it
        // back to portrait.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        SignatureFragmentBinding dataBinding = DataBindingUtil.inflate(inflater,R.layout.signature_fragment,container,false);
        mBinding = new AutoClearedValue(this,dataBinding);

        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                getFragmentManager().popBackStack();
            }
        });

        mBinding.get().navSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // evaluateJavascript runs the page function asynchronously and calls back on the
                // main thread with the script's return value as JSON text, so a string result
                // arrives wrapped in quotes.
                mBinding.get().webView.evaluateJavascript("getSinature()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        hideKeyboard();
                        // Receivers listen for the action "signature" and read the page result
                        // from the "svg" extra.
                        Intent intent = new Intent("signature");
                        intent.putExtra("svg",value);
                        getActivity().sendBroadcast(intent);
                        getFragmentManager().popBackStack();
                    }
                });
            }
        });

        // The query is "zh" when AppUtil reports Chinese and "en" otherwise.
        String lang = "en";
        if(AppUtil.isChinese(getActivity())){
            lang = "zh";
        }
        mBinding.get().webView.getSettings().setLoadWithOverviewMode(true);
        mBinding.get().webView.getSettings().setSupportZoom(false);
        // JavaScript has to be enabled before loadUrl, or the save button's script call cannot run
        // on the page.
        mBinding.get().webView.getSettings().setJavaScriptEnabled(true);
        mBinding.get().webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.get().webView.loadUrl(AppConstants.getServer() + "/public/api/html/signature?language="+lang);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Flushes pending binding updates now instead of waiting for the next frame.
        mBinding.get().executePendingBindings();
    }
}
