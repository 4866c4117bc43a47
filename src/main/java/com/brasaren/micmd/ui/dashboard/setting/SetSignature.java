/*
 * Lets the user set a signature either as an uploaded image or as SVG drawn in SignatureFragment,
 * then saves it to the server and to the cached user. Two fields hold the choice: uploadImageId
 * holds an uploaded image id and svg holds drawn markup. Each path that sets one of them clears
 * the other, and svg wins in setSignature if both are set. A drawn signature comes back through a
 * local broadcast with action "signature", registered in onCreateView and unregistered in
 * onDestroy, and svg is also saved in the instance state. Images are picked through an action
 * sheet and uploaded, with OSS credentials refreshed through HomeActivity first when they have
 * expired.
 */
package com.brasaren.micmd.ui.dashboard.setting;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fangying.actionsheet.ActionSheet;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.OssConfig;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.UploadResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.SetSignatureViewBinding;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.util.AppLogger;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.GlideCacheUtil;
import com.brasaren.micmd.util.MyCallBack;
import com.pixplicity.sharp.Sharp;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

import javax.inject.Inject;

public class SetSignature extends BaseFragment implements View.OnClickListener{

    @Inject
    public SetSignature(){};

    private SetSigntureViewModel mViewModel;
    @Inject
    ViewModelProvider.Factory factory;
    private AutoClearedValue<SetSignatureViewBinding> mBinding;


    @Inject
    AppPreferences mPref;

    private ProgressDialog mProgress;
    /**
     * Id of the uploaded signature image; empty when the signature is SVG or none is set.
     */
    private String uploadImageId = "";
    /**
     * SVG markup of a drawn signature after unicode2String has unescaped it; empty when an image
     * is used.
     */
    private String svg = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, factory).get(SetSigntureViewModel.class);
        SetSignatureViewBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.set_signature_view, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);


        // All four clickable areas go to the single onClick below, which tells them apart by view
        // id.
        mBinding.get().navBack.setOnClickListener(this);
        mBinding.get().set.setOnClickListener(this);
        mBinding.get().uploadImgLayout.setOnClickListener(this);
        mBinding.get().signatureLayout.setOnClickListener(this);

        // setData runs before the saved-state check, so a restored drawing overrides the signature
        // stored on the user.
        setData();

        if(savedInstanceState != null){
            // A saved svg is restored only if it is longer than 10 characters. It is then drawn,
            // the save button is enabled and uploadImageId is cleared, so the drawing is what gets
            // saved.
            if(savedInstanceState.getString("svg")!= null && savedInstanceState.getString("svg").length()>0){
                this.svg = savedInstanceState.getString("svg");
                if((!TextUtils.isEmpty(svg)) && svg.length() > 10){
                    mViewModel.showSaveBtn.set(true);
                    this.uploadImageId = "";
                    Sharp.loadString(svg).into(mBinding.get().signatureImg);
                }
            }
        }

        // The receiver is registered on every view creation and stays registered until onDestroy.
        registerBroadcast();
        return dataBinding.getRoot();
    }

    /**
     * Shows the signature currently stored on the user. A value containing "svg" in any letter
     * case is treated as escaped markup, unescaped and drawn with Sharp. Anything else is treated
     * as an image id and loaded through GlideCacheUtil with a placeholder. An empty signature
     * leaves both fields unchanged.
     */
    private void setData(){
        User user = mPref.getUser();
        if(!TextUtils.isEmpty(user.getSignature())){
            if(user.getSignature().toLowerCase().contains("svg")){
                this.svg = unicode2String(user.getSignature());
                Sharp.loadString(svg).into(mBinding.get().signatureImg);
                this.uploadImageId = "";
            }
            else{
                this.uploadImageId = user.getSignature();
                this.svg = "";
                GlideCacheUtil.loadPic(getActivity(), this.uploadImageId, R.mipmap.imageholder_, mBinding.get().signatureImg);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only svg is saved here; uploadImageId is rebuilt by setData from the stored user.
        outState.putString("svg",svg);
    }

    private void registerBroadcast(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("signature");//设置要接受的广播
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Receives the result posted by SignatureFragment's save. It stores the unescaped SVG, drops
     * any image id and turns the activity back to portrait. This is needed because
     * SignatureFragment switched to landscape and only resets the orientation itself on its back
     * button.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //action为从Broadcast中获取的intent.action字符串
            if(intent.getAction().equals("signature")){
                svg = unicode2String(intent.getStringExtra("svg"));
                uploadImageId = "";
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    };

    public String unicode2String(String unicode) {
        return unicode.replace("\"\\u003C","<").replace("\\u003C","<").replace("\\","").replace(">\"",">");
    }

    /**
     * The receiver is set to null after unregistering, so a second call does nothing.
     */
    private void unregisterBroadcast() {
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null) {//解绑广播
            unregisterBroadcast();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.get().setVariable(1, mViewModel);
        mBinding.get().executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        hideKeyboard();
        switch (view.getId()){
            // Back does not save, so any unsaved drawing or upload is dropped with the fragment.
            case R.id.nav_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.set:
                // Save only acts when there is an image id or an SVG; with neither, the click does
                // nothing.
                if((!TextUtils.isEmpty(uploadImageId)) || (!TextUtils.isEmpty(svg))){
                    setSignature();
                    return;
                }
                break;
            case R.id.signature_layout:
                // Adds the drawing screen on top instead of replacing this one, so this fragment
                // and its receiver stay alive to get the broadcast. The back-stack entry lets the
                // drawing screen pop back here.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                                R.anim.exit_to_right)
                        .add(R.id.content_frame, new SignatureFragment())
                        .addToBackStack("signature_page")
                        .commitAllowingStateLoss();
                break;
            case R.id.upload_img_layout:
                selectedHeaderImage();
                break;
        }
    }

    /**
     * Sends the SVG if one is set, otherwise the image id, to the server for the stored user. On
     * status "success" the same value is written into the cached user and saved, so setData shows
     * it next time, and the screen pops. Any other non-null response shows its message; a null
     * response only closes the dialog.
     */
    private void setSignature(){
        String upSign = "";
        if(TextUtils.isEmpty(svg)){
            upSign = uploadImageId;
        }
        else{
            upSign = svg;
        }

        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
        // The value is copied into a final local because upSign is reassigned above and the lambda
        // needs an effectively final value.
        final String s = upSign;
        ObservedApiOperation<CommonResponse> operation = mViewModel.setSignature(mPref.getUser().getUserId(), upSign);
        operation.complete().observe(this.getActivity(), response -> {
            mProgress.dismiss();
            String status = null;
            if(response!=null)
            {
                status = response.getStatus();
            }

            if(!TextUtils.isEmpty(status) && status.equals("success")){
                User user = mPref.getUser();
                user.setSignature(s);
                mPref.saveUser(user);
                getFragmentManager().popBackStack();
            }
            else if(response!=null){
                Toast.makeText(mActivity, response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        operation.send();
    }

    private ActionSheet actionSheet;
    /**
     * Builds an action sheet with a camera entry and an album entry. Each entry dismisses the
     * sheet, previews the chosen file with Glide right away and passes its path to uploadImage.
     */
    private void selectedHeaderImage(){
        actionSheet = new ActionSheet.DialogBuilder(getActivity())
                .setCancelTextColor(Color.BLUE)
                .setSheetTextColor(Color.BLUE)
                .setCancel(getResources().getString(R.string.cancel))
                .setSheetTextSize(13)
                .setCancelTextSize(13)
                .addSheet(getResources().getString(R.string.take_photo), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionSheet.dismiss();
                        Album.camera(getActivity())
                                .image() // Set image format.
                                .onResult(new Action<String>() {
                                    @Override
                                    public void onAction(@NonNull String result) {
                                        AppLogger.d(result);
                                        Glide.with(SetSignature.this).load(result).into(mBinding.get().signatureImg);
                                        uploadImage(result);
                                    }
                                })
                                .start();
                    }
                })
                .addSheet(getResources().getString(R.string.album_select), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionSheet.dismiss();
                        Album.image(getActivity()) // Image selection.
                                .singleChoice()
                                .onResult(new Action<ArrayList<AlbumFile>>() {
                                    @Override
                                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                        // The album is opened with singleChoice, so only the first
                                        // item of the result is used.
                                        AppLogger.d(result.get(0).getPath());
                                        Glide.with(SetSignature.this).load(result.get(0).getPath()).into(mBinding.get().signatureImg);
                                        uploadImage(result.get(0).getPath());
                                    }
                                })
                                .start();
                    }
                })
                .addCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionSheet.dismiss();
                    }
                }).create();
    }

    /**
     * Clears svg first, so the picked image replaces any drawn signature. If the OSS config
     * reports expired credentials, the host is cast to HomeActivity to refresh them, so the host
     * must be a HomeActivity, and the upload starts only after a successful refresh. A failed
     * refresh just closes the dialog; otherwise the upload starts at once.
     */
    private void uploadImage(String filePath){
        this.svg = "";
        mProgress = ProgressDialog.show(getActivity(), "", "上传中......", true);
        if(OssConfig.getInstance().checkOssExpired()){
            HomeActivity homeActivity = (HomeActivity)mActivity;
            homeActivity.initOssClient(new MyCallBack() {
                @Override
                public void UpdateOssTokenCallBack(boolean bSuccess) {
                    if(bSuccess){
                        ObservedApiOperation<UploadResponse> operation = mViewModel.uploadImage(filePath);
                        operation.complete().observe(SetSignature.this.getActivity(), response -> {
                            // On success the returned file id becomes uploadImageId, the save
                            // button is enabled and the image is reloaded from that id; on failure
                            // a toast is shown. The dialog closes either way.
                            if (response.isSuccess()) {
                                mViewModel.showSaveBtn.set(true);
                                uploadImageId = response.getFid();
                                SetSignature.this.svg = "";
                                GlideCacheUtil.loadPic(getActivity(), uploadImageId, R.mipmap.imageholder_, mBinding.get().signatureImg);
                            }
                            else{
                                Toast.makeText(mActivity, getResources().getString(R.string.upload_image_failure), Toast.LENGTH_LONG).show();
                            }
                            mProgress.dismiss();
                        });
                        operation.send();
                    }
                    else{
                        mProgress.dismiss();
                    }
                }
            });
        }
        else{
            // Same result handling as the branch above, without the credential refresh.
            ObservedApiOperation<UploadResponse> operation = mViewModel.uploadImage(filePath);
            operation.complete().observe(SetSignature.this.getActivity(), response -> {
                if (response.isSuccess()) {
                    uploadImageId = response.getFid();
                    mViewModel.showSaveBtn.set(true);
                    SetSignature.this.svg = "";
                    GlideCacheUtil.loadPic(getActivity(), uploadImageId, R.mipmap.imageholder_, mBinding.get().signatureImg);
                }
                else{
                    Toast.makeText(mActivity, getResources().getString(R.string.upload_image_failure), Toast.LENGTH_LONG).show();
                }
                mProgress.dismiss();
            });
            operation.send();
        }
    }
}
