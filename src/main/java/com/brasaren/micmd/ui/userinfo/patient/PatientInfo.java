/*
 * Fragment showing the signed-in patient's profile and letting the user change the avatar, open
 * identity authorization or change the password. It first fills the view model from the User
 * cached in AppPreferences. On every onResume it reloads the user from the server, saves it back
 * with the cached session id and fills the fields again. The avatar flow goes from an action sheet
 * to the camera or album, shows the local file at once, then uploads it and stores the returned
 * head URL in the cached user. Back navigation broadcasts refresh_home and pops to the home_page
 * entry.
 */
package com.brasaren.micmd.ui.userinfo.patient;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fangying.actionsheet.ActionSheet;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.SignInResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.PatientInfoViewBinding;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.userinfo.changepassword.ChangePasswordFragment;
import com.brasaren.micmd.util.AppLogger;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.GlideCacheUtil;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.text.ParseException;
import java.util.ArrayList;

import javax.inject.Inject;

public class PatientInfo extends BaseFragment implements View.OnClickListener {

    private AutoClearedValue<PatientInfoViewBinding> mBinding;
    private PatientInfoViewModel mViewModel;
    private ActionSheet actionSheet;

    @Inject
    public PatientInfo() {
    }

    @Inject
    ViewModelProvider.Factory factory;

    @Inject
    AppPreferences mPref;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((HomeActivity) getActivity()).hideDrawer(true);
        // Scoped to this fragment; setData below writes into it before onViewCreated attaches it
        // to the layout.
        mViewModel = ViewModelProviders.of(this, factory).get(PatientInfoViewModel.class);
        PatientInfoViewBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.patient_info_view, container, false);
        mBinding = new AutoClearedValue<>(this, viewBinding);
        mBinding.get().navBack.setOnClickListener(this);
        // Users logged in through a third party get no change-password row; its listener is still
        // set, but the hidden row can't be tapped.
        if (mPref.isLoginByThird()){
            mBinding.get().changePassword.setVisibility(View.GONE);
        }
        mBinding.get().statusLy.setOnClickListener(this);
        mBinding.get().changePassword.setOnClickListener(this);
        mBinding.get().headerImg.setOnClickListener(this);
        // Fills the screen from the cached user at once, so it shows data while the onResume
        // request runs.
        setData();

        return viewBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, and again when PatientAuthorization is
        // popped, because that replace transaction recreates this view.
        loadData();
    }

    private void setData() {

        // Requires a stored user, since its fields are read directly.
        User user = mPref.getUser();
        mViewModel.phone.set(user.getPhone());
        // Gender 1 gives the first label; any other value, 0 included, gives the second.
        mViewModel.sexLbl.set(user.getGender() == 1 ? "男" : "女");
        mViewModel.patientNumber.set(user.getMrn());
        // An empty identity number or a stateId of 0 shows a dash instead of a value.
        mViewModel.idCard.set(TextUtils.isEmpty(user.getIdentityNumber()) ? "-" : user.getIdentityNumber());
        mViewModel.areaLbl.set(user.getStateId() == 0 ? "-" : AppPreferences.getCountry(getActivity(), user.getStateId()));
        // When getIsVerified() returns 2 the row shows the user's name from AppUtil and hides its
        // arrow, and onClick ignores taps on it; other values map through
        // AppPreferences.getAuthorizationStatus.
        if (user.getIsVerified() == 2){

            mViewModel.statusLbl.set(AppUtil.getUserName(getActivity(), user));
            mBinding.get().arrowRz.setVisibility(View.GONE);
        }else {

            mViewModel.statusLbl.set(AppPreferences.getAuthorizationStatus(user.getIsVerified()));
        }

        // A birthday that fails to parse leaves birthDayLbl at its previous value and only prints
        // the stack trace.
        try {
            mViewModel.birthDayLbl.set(DateUtils.stringFromDate(user.getBirthday(), "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        GlideCacheUtil.loadPic(getActivity(), user.getHead(), R.mipmap.select_role_patient, mBinding.get().headerImg);
    }

    private ProgressDialog mProgress;

    public void loadData(){

        // The dialog is made per call and dismissed in the observer before the response is
        // checked, so a failed or null response still closes it.
        mProgress = ProgressDialog.show(getActivity(), "", "加载中...", true);
        User user = mPref.getUser();
        ObservedApiOperation<SignInResponse> observedApiOperation = mViewModel.getUserInfo(user.getUserId());
        observedApiOperation.complete().observe(this, signInResponse -> {
            String status = null;
            if (signInResponse != null){
                status = signInResponse.getStatus();
            }
            mProgress.dismiss();
            if (!TextUtils.isEmpty(status) && status.equals("success")) {

                User newUser = signInResponse.getUser();
                // Keeps the cached user's session id, so saving the server copy does not replace
                // it.
                newUser.setSessionId(user.getSessionId());
                mPref.saveUser(newUser);
                // Refills the screen from the user that was just saved.
                setData();
            } else if (signInResponse != null) {
                Toast.makeText(mActivity, signInResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        observedApiOperation.send();
    }

    private void selectedHeaderImage() {

        // Each sheet option dismisses the sheet first, then starts the camera or a single-choice
        // album picker; both paths log the path, show the local image in headerImg and upload that
        // path.
        actionSheet = new ActionSheet.DialogBuilder(getActivity())
                .setCancelTextColor(Color.BLUE)
                .setSheetTextColor(Color.BLUE)
                .setCancel(getResources().getString(R.string.cancel))
                .setSheetTextSize(13)
                .setCancelTextSize(13)
                .addSheet(getResources().getString(R.string.take_photo),new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        actionSheet.dismiss();
                        Album.camera(getActivity()).image().onResult(new Action<String>() {
                            @Override
                            public void onAction(@NonNull String result) {
                                AppLogger.d(result);
                                Glide.with(PatientInfo.this).load(result).into(mBinding.get().headerImg);
                                uploadImage(result);

                            }
                        }).start();
                    }
                })
                .addSheet(getResources().getString(R.string.album_select),new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        actionSheet.dismiss();
                        Album.image(getActivity())
                                .singleChoice().onResult(new Action<ArrayList<AlbumFile>>() {
                            @Override
                            public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                // With singleChoice only the first entry of the result is used.
                                AppLogger.d(result.get(0).getPath());
                                Glide.with(PatientInfo.this).load(result.get(0).getPath()).into(mBinding.get().headerImg);
                                uploadImage(result.get(0).getPath());
                            }
                        }).start();
                    }
                }).addCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        actionSheet.dismiss();
                    }
                }).create();

    }

    /**
     * The caller has already shown the local preview; on success the server head URL replaces it
     * and is written into the cached user, leaving its other fields alone, and on failure the
     * preview stays and the message is toasted.
     */
    private void uploadImage(String filePath){

        ObservedApiOperation<SignInResponse> observedApiOperation = mViewModel.uploadImage(mPref.getUser().getUserId(), filePath);
        observedApiOperation.complete().observe(this, signInResponse -> {
            String status = null;
            if (signInResponse != null){
                status = signInResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status) && status.equals("success")) {

                GlideCacheUtil.loadPic(getActivity(), signInResponse.getUser().getHead(), R.mipmap.select_role_patient, mBinding.get().headerImg);
                User newUser = mPref.getUser();
                newUser.setHead(signInResponse.getUser().getHead());
                mPref.saveUser(newUser);
            }else if (signInResponse != null) {
                Toast.makeText(mActivity, signInResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        observedApiOperation.send();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding variable id 1 holds the view model
        mBinding.get().setVariable(1, mViewModel);
        mBinding.get().executePendingBindings();
    }

    @Override
    public void onClick(View view) {

        hideKeyboard();

        switch (view.getId()){
            case R.id.nav_back:

                // Broadcasts refresh_home, then pops to the entry named home_page with flags 0,
                // which keeps that entry and removes everything above it.
                Intent intent = new Intent("refresh_home");
                getActivity().sendBroadcast(intent);
                getFragmentManager().popBackStack("home_page", 0);
                break;
            case R.id.status_ly:
                User user = mPref.getUser();
                // When getIsVerified() returns 2 the tap does nothing; other values replace this
                // fragment with PatientAuthorization, and commitAllowingStateLoss lets the commit
                // go through even after state is saved.
                if (user.getIsVerified() != 2){
                    mActivity.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                            .replace(R.id.content_frame, new PatientAuthorization())
                            .addToBackStack("patient_authorization")
                            .commitAllowingStateLoss();
                }

                break;
            case R.id.change_password:

                // Uses add rather than replace, so this fragment keeps its view under
                // ChangePasswordFragment and is not recreated on return.
                mActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .add(R.id.content_frame, new ChangePasswordFragment())
                        .addToBackStack("change_password")
                        .commitAllowingStateLoss();
                break;
            case R.id.header_img:
                selectedHeaderImage();
                break;
        }
    }
}
