/*
 * Shows one patient record file, taking the file model from the "file" argument. onCreateView
 * first hides both content areas, then uses a case-insensitive check of the file type to pick one.
 * Images load through GlideCacheUtil into the image area on a black background. Everything else is
 * shown in the PDF view on a white background: a background thread opens an HTTP GET to the URL
 * built by OssConfig and passes the open stream to the UI thread. There it is loaded and the
 * loading title is replaced with the file name. Tapping the image toggles fullScreen, which hides
 * or shows the navBack1 button.
 */
package com.brasaren.micmd.ui.dashboard.patient;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.OssConfig;
import com.brasaren.micmd.databinding.PatientDocDetailBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.EhrFileModel;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Inject;

@ActivityScope
public class PatientDocDetailFragment extends BaseFragment{
    private AutoClearedValue<PatientDocDetailBinding> mBinding;
    /**
     * The field keeps its value while this instance lives, so a rebuilt view gets the last chosen
     * state back from the check in onCreateView; a new instance starts with navBack1 shown.
     */
    private boolean fullScreen = false;
    private EhrFileModel fileModel;

    @Inject
    public PatientDocDetailFragment(){
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A missing "file" entry leaves fileModel null, which then fails at the type check below.
        fileModel = (EhrFileModel) getArguments().get("file");
        PatientDocDetailBinding dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.patient_doc_detail,container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);

        // Both back buttons behave the same way: they hide the keyboard and pop this fragment off
        // the back stack.
        mBinding.get().navBack1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                getFragmentManager().popBackStack();
            }
        });
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                getFragmentManager().popBackStack();
            }
        });

        // The title stays as this placeholder until a PDF download reaches the UI thread; the
        // image branch never replaces it.
        mBinding.get().navTitle.setText(getString(R.string.loading_holder));

        if(fullScreen){
            mBinding.get().navBack1.setVisibility(View.GONE);
        }else{
            mBinding.get().navBack1.setVisibility(View.VISIBLE);
        }

        mBinding.get().imgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(fullScreen){
                    fullScreen = false;
                    mBinding.get().navBack1.setVisibility(View.VISIBLE);
                }else{
                    fullScreen = true;
                    mBinding.get().navBack1.setVisibility(View.GONE);
                }
            }
        });


        // Both content areas start hidden so that exactly one of them is made visible by the
        // branch below.
        mBinding.get().pdf.setVisibility(View.GONE);
        mBinding.get().imgLayout.setVisibility(View.GONE);

        // The comparison ignores case, so "Image" and "IMAGE" both count as images; every other
        // type is sent to the PDF view.
        if(fileModel.getType().toLowerCase().equalsIgnoreCase("image")){
            mBinding.get().imgLayout.setVisibility(View.VISIBLE);
            GlideCacheUtil.loadPic(getActivity(), fileModel.getFileId(), R.mipmap.imageholder_, mBinding.get().pic);
            mBinding.get().layout.setBackgroundColor(Color.BLACK);
            mBinding.get().navLayout1.setVisibility(View.GONE);
        }else{
            mBinding.get().navLayout2.setVisibility(View.GONE);
            mBinding.get().layout.setBackgroundColor(Color.WHITE);

            mBinding.get().pdf.setVisibility(View.VISIBLE);

            // The URL is built here on the UI thread; only the network work runs on the new
            // thread.
            String pdfUrl = OssConfig.getInstance().generateFileUrl(fileModel.getFileId());
            new Thread(new Runnable() {
                public void run(){
                    URL url;
                    HttpURLConnection conn = null;
                    try {
                        url = new URL(pdfUrl);
                        conn=(HttpURLConnection)url.openConnection();
                        conn.setRequestMethod("GET");
                        conn.setDoInput(true);
                        // Connect and read each time out after 10 * 1000 ms, which is 10 seconds;
                        // a timeout lands in the IOException branch below.
                        conn.setConnectTimeout(10 * 1000);
                        conn.setReadTimeout(10 * 1000);
                        conn.connect();
                        final InputStream is = conn.getInputStream();
                        // getActivity() returns null once the fragment is detached, so a download
                        // that finishes after the user has left only closes the stream and the
                        // connection.
                        final Activity activity = getActivity();
                        if (activity == null) {
                            is.close();
                            conn.disconnect();
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            public void run(){
                                // The binding can be gone by the time this runs on the UI thread;
                                // in that case the stream is closed instead of being loaded.
                                if (mBinding.get() == null) {
                                    try {
                                        is.close();
                                    } catch (IOException ignored) {
                                    }
                                    return;
                                }
                                // The still-open stream is passed to the PDF view, which reads it
                                // from page 0; only then is the title switched to the file name.
                                mBinding.get().pdf.fromStream(is).defaultPage(0).load();
                                mBinding.get().navTitle.setText(fileModel.getName());
                            }
                        });
                    } catch (IOException e) {
                        // conn is null only when building the URL or opening the connection
                        // failed. A failed download leaves the placeholder title and an empty PDF
                        // view.
                        if (conn != null) {
                            conn.disconnect();
                        }
                        e.printStackTrace();
                    }
                }
            }).start();
        }

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Flushes pending binding work so the layout reflects the binding right away.
        mBinding.get().executePendingBindings();
    }
}
