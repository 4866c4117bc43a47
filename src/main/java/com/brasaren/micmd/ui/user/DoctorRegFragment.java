/*
 * Runs the doctor registration form. It reads a phone number and code from its arguments, lets the
 * user enter names, sex, a head image, a major, accepted languages, an 18-character ID and a
 * password, and submits them as one SignUpRequest through the view model. The major and language
 * choices are made in other fragments and kept on the hosting UserActivity, so onResume reads them
 * back when those fragments pop, and onDestroy clears them. A picked image is uploaded at once,
 * and only its returned file id goes into the request. After a successful sign-up the session id
 * and user are saved and MoreInfoFragment replaces this screen.
 */
package com.brasaren.micmd.ui.user;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fangying.actionsheet.ActionSheet;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.SignUpRequest;
import com.brasaren.micmd.data.api.response.SignUpResponse;
import com.brasaren.micmd.data.api.response.UploadResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.DoctorSignUpBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.LanguageModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.common.Fragment.WebFragment;
import com.brasaren.micmd.ui.user.userinfo.MoreInfoFragment;
import com.brasaren.micmd.util.AppConstants;
import com.brasaren.micmd.util.AppLogger;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.GlideCacheUtil;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Handlers and lifecycle methods cast mActivity to UserActivity, so this fragment must only be
 * attached to that activity; any other host fails with a ClassCastException on destroy, resume or
 * submit.
 */
@ActivityScope
public class DoctorRegFragment extends BaseFragment {
    /**
     * Receives the session id as the access token, and the user, after a successful sign-up.
     */
    @Inject
    AppPreferences appPre;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Created in onCreateView and handed to the binding in onViewCreated, which depends on that
     * order.
     */
    private DoctorRegViewModel mViewModel;
    /**
     * Read from the fragment arguments under "phone" and "code"; they stay null when no arguments
     * were set and are copied into the request unchanged.
     */
    private String phone, code;
    // local path of the chosen header image
    private String headerImagePath = "";

    /**
     * Shared by the image and sex pickers; each click builds a new sheet, and the option listeners
     * dismiss whichever sheet was built last.
     */
    private ActionSheet actionSheet;
    /**
     * File id from the last successful upload; a failed upload leaves the previous value, and this
     * is what submit sends as the head image.
     */
    private String headResponFid = "";
    /**
     * Wraps the binding made in onCreateView; listeners and lifecycle methods reach the views
     * through get().
     */
    private AutoClearedValue<DoctorSignUpBinding> mBinding;
    /**
     * Shared by uploadImage and submit; each call replaces it with a new dialog, which the
     * matching observer dismisses.
     */
    private ProgressDialog mProgress;

    @Inject
    public DoctorRegFragment() {
    }

    /**
     * Clears the major and language choices held on UserActivity so a later registration screen
     * does not inherit them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((UserActivity) mActivity).setMajorModel(null);
        ((UserActivity) mActivity).setSelecLanguages(new ArrayList<LanguageModel>());
    }

    /**
     * Runs again when MajorSelectFragment or LanguageSelectFragment is popped, so the choices they
     * left on UserActivity are shown here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (((UserActivity) mActivity).getMajorModel() != null) {
            mBinding.get().major.setText(((UserActivity) mActivity).getMajorModel().getName());
        } else {
            mBinding.get().major.setText("");
        }
        if (((UserActivity) mActivity).getSelecLanguages().size() > 0) {
            String languages = "";
            // Joins names with a comma after every entry except the last: names A, B, C give
            // "A,B,C".
            for (int i = 0; i < ((UserActivity) mActivity).getSelecLanguages().size(); i++) {
                LanguageModel lm = ((UserActivity) mActivity).getSelecLanguages().get(i);
                if (i == ((UserActivity) mActivity).getSelecLanguages().size() - 1) {
                    languages += lm.getName();
                } else {
                    languages += lm.getName() + ",";
                }
            }
            mBinding.get().language.setText(languages);
        } else {
            mBinding.get().language.setText("");
        }
        // The fragment instance keeps headerImagePath while its view is rebuilt, so the picked
        // image is loaded again into the new header view.
        GlideCacheUtil.loadSource(getActivity(),headerImagePath, R.mipmap.select_role_doctor, mBinding.get().headerImg);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives mViewModel to the generated binding and runs pending bindings now instead of
        // waiting for the next frame.
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are optional; without them phone and code keep whatever values they already
        // had.
        Bundle fBundle = getArguments();
        if (fBundle != null) {
            phone = fBundle.getString("phone");
            code = fBundle.getString("code");
        }
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(DoctorRegViewModel.class);
        DoctorSignUpBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.doctor_sign_up, container, false);
        // Created before any listener is set, because every listener and spannableString reach the
        // views through it.
        mBinding = new AutoClearedValue<>(this, dataBinding);
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Returns to the fragment that was on the back stack before this one.
                getFragmentManager().popBackStack();
            }
        });
        mBinding.get().headerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offers camera or album; either path shows the picked file, stores its path and
                // uploads it immediately, well before submit.
                actionSheet = new ActionSheet.DialogBuilder(getActivity())
                        .setCancelTextColor(Color.BLUE)
                        .setSheetTextColor(Color.BLUE)
                        .setCancel(getResources().getString(R.string.cancel))
                        .setSheetTextSize(13)
                        .setCancelTextSize(13)
                        .addSheet(getResources().getString(R.string.take_photo), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                                // The camera result is the file path, which is used for display,
                                // for headerImagePath and for the upload.
                                Album.camera(getActivity())
                                        .image()
                                        .onResult(new Action<String>() {
                                            @Override
                                            public void onAction(@NonNull String result) {
                                                AppLogger.d(result);
                                                GlideCacheUtil.loadSource(getActivity(),result, R.mipmap.select_role_doctor, mBinding.get().headerImg);
                                                headerImagePath = result;
                                                uploadImage(result);
                                            }
                                        })
                                        .start();
                            }
                        })
                        .addSheet(getResources().getString(R.string.album_select), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                                Album.image(getActivity())
                                        .singleChoice()
                                        .onResult(new Action<ArrayList<AlbumFile>>() {
                                            @Override
                                            public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                                // Only the first entry of the result list is used.
                                                AppLogger.d(result.get(0).getPath());
                                                GlideCacheUtil.loadSource(getActivity(),result.get(0).getPath(), R.mipmap.select_role_doctor, mBinding.get().headerImg);
                                                headerImagePath = result.get(0).getPath();
                                                uploadImage(result.get(0).getPath());
                                            }
                                        })
                                        .start();
                            }
                        })
                        .addCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                            }
                        }).create();

            }
        });
        // Writes the chosen label into the sex field; submit later maps that text back to a
        // number.
        mBinding.get().sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                actionSheet = new ActionSheet.DialogBuilder(getActivity())
                        .setCancelTextColor(Color.BLUE)
                        .setSheetTextColor(Color.BLUE)
                        .setCancel(getResources().getString(R.string.cancel))
                        .setSheetTextSize(13)
                        .setCancelTextSize(13)
                        .addSheet(getResources().getString(R.string.sex_girl), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                                mBinding.get().sex.setText(getResources().getString(R.string.sex_girl));
                            }
                        })
                        .addSheet(getResources().getString(R.string.sex_man), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                                mBinding.get().sex.setText(getResources().getString(R.string.sex_man));
                            }
                        })
                        .addCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                            }
                        }).create();
            }
        });
        // Replaces this fragment and records the step on the back stack, so popping it brings this
        // fragment back through onResume, where the selection is read.
        mBinding.get().major.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(
                                R.anim.fade_in,
                                R.anim.fade_out,
                                R.anim.fade_in,
                                R.anim.fade_out)
                        .replace(R.id.user_container, new MajorSelectFragment())
                        .addToBackStack("major_select")
                        .commitAllowingStateLoss();
            }
        });
        // Works like the major picker; the selected languages are read from UserActivity on
        // return.
        mBinding.get().language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(
                                R.anim.fade_in,
                                R.anim.fade_out,
                                R.anim.fade_in,
                                R.anim.fade_out)
                        .replace(R.id.user_container, new LanguageSelectFragment())
                        .addToBackStack("language_select")
                        .commitAllowingStateLoss();
            }
        });
        // Checks the fields in the order first name, last name, sex, major, languages, ID,
        // password; the first failure shows a toast and returns, so nothing is sent.
        mBinding.get().accountReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                UserActivity ua = (UserActivity) mActivity;
                String firstName = mBinding.get().firstName.getText().toString().trim();
                if (TextUtils.isEmpty(firstName)) {
                    Toast.makeText(mActivity, getResources().getString(R.string.please_input_first_name), Toast.LENGTH_SHORT).show();
                    return;
                }
                String lastName = mBinding.get().lastName.getText().toString().trim();
                if (TextUtils.isEmpty(lastName)) {
                    Toast.makeText(mActivity, getResources().getString(R.string.please_input_last_name), Toast.LENGTH_SHORT).show();
                    return;
                }
                String sexStr = mBinding.get().sex.getText().toString().trim();
                if (TextUtils.isEmpty(sexStr)) {
                    Toast.makeText(mActivity, getResources().getString(R.string.please_select_sex), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A label equal, ignoring case, to the sex_man string gives 0; any other non-empty
                // label, such as sex_girl, gives 1.
                int sex = 1;
                if (sexStr.equalsIgnoreCase(getResources().getString(R.string.sex_man))) {
                    sex = 0;
                }
                // Role is 1 when UserActivity reports a doctor and 0 otherwise.
                int role = 0;
                if (ua.isDoctor()) {
                    role = 1;
                }
                if (ua.getMajorModel() == null) {
                    Toast.makeText(mActivity, getResources().getString(R.string.please_select_major), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request carries the major's id, not its displayed name.
                int specialties = 0;
                if (ua.getMajorModel() != null) {
                    specialties = ua.getMajorModel().getMajorId();
                }
                if (ua.getSelecLanguages().size() <= 0) {
                    Toast.makeText(mActivity, getResources().getString(R.string.please_select_accept_language), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Joins language ids with commas, so ids 3 and 7 give "3,7"; names are used
                    // only for display in onResume.
                    String languages = "";
                    for (int i = 0; i < ua.getSelecLanguages().size(); i++) {
                        LanguageModel lm = ua.getSelecLanguages().get(i);
                        if (i != ua.getSelecLanguages().size() - 1) {
                            languages += lm.getLanguageId() + ",";
                        } else {
                            languages += lm.getLanguageId();
                        }
                    }
                    String npiId = mBinding.get().majorId.getText().toString().trim();
                    if (TextUtils.isEmpty(npiId)) {
                        Toast.makeText(mActivity, getResources().getString(R.string.please_input_major_id), Toast.LENGTH_SHORT).show();
                        return;
                    }else if (npiId.length() != 18){
                        Toast.makeText(getActivity(), getString(R.string.npi_length_waring), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String password = mBinding.get().password.getText().toString().trim();
                    if (TextUtils.isEmpty(password)) {
                        mViewModel.setIsLoading(false);
                        Toast.makeText(mActivity, getString(R.string.required_email_password), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (password.length() < 6 || password.length() > 20) {
                        mViewModel.setIsLoading(false);
                        Toast.makeText(mActivity, getString(R.string.password_valid), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    hideKeyboard();
                    // Indeterminate dialog shown while the request runs; both branches of the
                    // observer dismiss it.
                    mProgress = ProgressDialog.show(getActivity(), "", "加载中......",
                            true);
                    // Head is taken from headResponFid, so an image still uploading, or one whose
                    // upload failed, does not reach the request.
                    SignUpRequest mSignUpRequest = new SignUpRequest();
                    mSignUpRequest.setPhone(phone);
                    mSignUpRequest.setCode(code);
                    mSignUpRequest.setFirstName(firstName);
                    mSignUpRequest.setPassword(password);
                    mSignUpRequest.setGender(sex);
                    mSignUpRequest.setRole(role);
                    mSignUpRequest.setLastName(lastName);
                    mSignUpRequest.setNpi(npiId);
                    mSignUpRequest.setSpecialties(specialties);
                    mSignUpRequest.setLanguages(languages);
                    mSignUpRequest.setHead(headResponFid);
                    // The observer is attached, with the activity as lifecycle owner, before
                    // send() is called, so it is already in place when the result is delivered.
                    ObservedApiOperation<SignUpResponse> su = mViewModel.signUpWithRequest(mSignUpRequest);
                    su.complete().observe(getActivity(), signUpResponse -> {
                        String status = null;
                        if (signUpResponse != null) {
                            status = signUpResponse.getStatus();
                        }
                        // Only an exact "success" status counts; a null response or any other
                        // status takes the else branch.
                        if (!TextUtils.isEmpty(status) && status.equals("success")) {
                            mProgress.dismiss();
                            Toast.makeText(mActivity,
                                    getResources().getString(R.string.sign_up_success),
                                    Toast.LENGTH_LONG).show();
                            User mUser = signUpResponse.getUser();
                            // The session id becomes the access token that MainActivity checks on
                            // the next launch to choose the home screen.
                            appPre.setAccessToken(mUser.getSessionId());
                            appPre.saveUser(mUser);
                            //Fragment 完善信息
                            getActivity().getSupportFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(
                                            R.anim.fade_in,
                                            R.anim.fade_out,
                                            R.anim.fade_in,
                                            R.anim.fade_out)
                                    .replace(R.id.user_container, new MoreInfoFragment())
                                    .addToBackStack("more_info_page")
                                    .commitAllowingStateLoss();
                        } else {
                            mProgress.dismiss();
                            mViewModel.setIsLoading(false);
                            // A null response only closes the dialog and resets loading; no
                            // message is shown.
                            if (signUpResponse != null) {
                                Toast.makeText(mActivity, signUpResponse.getMessage(),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    su.send();
                }
            }
        });

        //服务条款
        spannableString();
        return dataBinding.getRoot();
    }

    /**
     * Marks two substrings of the disclaimer text as green clickable links, each opening a
     * WebFragment with a title and a URL built from AppConstants.getServer() plus a path.
     */
    private void spannableString() {
        String ds = "通过注册，你同意我们的条款及细则，法律免责声明";
        String des1 = "条款及细则";
        String des2 = "法律免责声明";
        // Span ranges come from indexOf, so des1 and des2 must appear verbatim in ds; each end is
        // its start plus the substring length.
        SpannableString spannableString = new SpannableString(ds);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@Nullable View widget) {
                WebFragment webFragment = new WebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", "条款及细则");
                bundle.putString("url", AppConstants.getServer() + "/public/api/terms");
                webFragment.setArguments(bundle);
                // Uses add rather than replace, so this form stays in place under the web page and
                // its typed fields remain when the page is popped.
                mActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(
                                R.anim.fade_in,
                                R.anim.fade_out,
                                R.anim.fade_in,
                                R.anim.fade_out)
                        .add(R.id.user_container, webFragment)
                        .addToBackStack("web_fragment")
                        .commitAllowingStateLoss();
            }
        }, ds.indexOf(des1), ds.indexOf(des1) + des1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@Nullable View widget) {
                WebFragment webFragment = new WebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", "法律免责声明");
                bundle.putString("url", AppConstants.getServer() + "/public/api/disclaimer");
                webFragment.setArguments(bundle);
                mActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(
                                R.anim.fade_in,
                                R.anim.fade_out,
                                R.anim.fade_in,
                                R.anim.fade_out)
                        .add(R.id.user_container, webFragment)
                        .addToBackStack("web_fragment")
                        .commitAllowingStateLoss();
            }
        }, ds.indexOf(des2), ds.indexOf(des2) + des2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.GREEN), ds.indexOf(des1), ds.indexOf(des1) + des1.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.GREEN), ds.indexOf(des2), ds.indexOf(des2) + des2.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.get().disclaimer.setText(spannableString);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // would not respond.
        mBinding.get().disclaimer.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows a dialog and uploads the file through the view model. On success it keeps the returned
     * file id for the sign-up request; on failure it shows a toast and leaves the old id in place.
     */
    private void uploadImage(String filePath) {
        mProgress = ProgressDialog.show(getActivity(), "", "上传中......",
                true);
        // As in submit, the observer is attached before send() is called.
        ObservedApiOperation<UploadResponse> sap = mViewModel.uploadImage(filePath);
        sap.complete().observe(getActivity(), uploadResponse -> {
            if (uploadResponse.isSuccess()) {
                headResponFid = uploadResponse.getFid();
            } else {
                Toast.makeText(mActivity, getResources().getString(R.string.upload_image_failure), Toast.LENGTH_LONG).show();
            }
            // Dismissed on both outcomes.
            mProgress.dismiss();
        });
        sap.send();
    }
}
