package com.brasaren.micmd.ui.common.Fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.WebFragmentBinding;
import com.brasaren.micmd.util.AutoClearedValue;

import javax.inject.Inject;

/**
 * Shows one web page: argument "title" goes to the navigation bar and "url" is loaded into the
 * WebView. Callers add it on top of their own screen and put it on the back stack, so the view
 * takes every touch and Back returns to the screen underneath.
 */
public class WebFragment extends BaseFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private AutoClearedValue<WebFragmentBinding> mBinding;
    private WebViewModel mViewModel;

    @Inject
    public WebFragment() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 2: binding variable id of the view model
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String title = "";
        String url = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title", "");
            url = bundle.getString("url");
        }

        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(WebViewModel.class);
        WebFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.web_fragment, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        // The page lies over the caller's screen, so touches must not fall through to it.
        dataBinding.getRoot().setClickable(true);

        mBinding.get().navTitle.setText(title);
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Links followed inside the page are walked back first.
                WebView webView = mBinding.get().webView;
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    getFragmentManager().popBackStack();
                }
            }
        });

        WebView webView = mBinding.get().webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Links open in this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mViewModel.setIsLoading(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mViewModel.setIsLoading(false);
            }
        });
        if (url != null) {
            webView.loadUrl(url);
        }
        return dataBinding.getRoot();
    }
}
