/*
 * Runs the patient sign-up screen. It gathers name, sex, birthday, country, state, password and an
 * optional head image, then sends one sign-up request through PatientRegViewModel. On success it
 * stores the returned user and session and opens HomeActivity on a cleared task. Countries are
 * fetched when the view is built, sorted, localized and shared with the host UserActivity. The
 * state is picked in StateSelectFragment, which hands the choice back through the activity; this
 * fragment reads it in onResume and again at submit. A chosen head image is uploaded at once, and
 * the returned file id goes into the request.
 */
package com.brasaren.micmd.ui.user;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.fangying.actionsheet.ActionSheet;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CountryResponse;
import com.brasaren.micmd.data.api.response.SignUpRequest;
import com.brasaren.micmd.data.api.response.SignUpResponse;
import com.brasaren.micmd.data.api.response.UploadResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.PatientSignUpBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.CountryModel;
import com.brasaren.micmd.model.StateModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.common.Fragment.WebFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.util.AppConstants;
import com.brasaren.micmd.util.AppLogger;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.GlideCacheUtil;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Injected with activity scope. Phone, code and relation data arrive as fragment arguments and are
 * passed into the sign-up request unchanged.
 */
@ActivityScope
public class PatientRegFragment extends BaseFragment {

    /**
     * Used in getCountries to obtain PatientRegViewModel. It must be injected before onCreateView
     * runs, because getCountries is called from there.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Receives the session id, the user and a reset socket flag after a successful sign-up.
     */
    @Inject
    AppPreferences appPre;

    /**
     * One field is shared by the header, sex and country sheets. Each item listener dismisses
     * whatever sheet is stored here, so every builder result must be assigned to it.
     */
    private ActionSheet actionSheet;

    /**
     * Assigned only inside getCountries. onViewCreated and the submit handler rely on that call
     * having run first.
     */
    private PatientRegViewModel mViewModel;

    private AutoClearedValue<PatientSignUpBinding> mBinding;

    /**
     * Shared by the country load, the image upload and the sign-up. Each call overwrites it, and
     * each callback dismisses the dialog stored at that moment.
     */
    private ProgressDialog mProgress;

    /**
     * Filled from the country response, sorted by ascending id. The country sheet offers at most
     * the first two entries.
     */
    private List<CountryModel> countryModels = new ArrayList<>();

    /**
     * File id returned by a successful upload. It stays empty when no image is chosen or the
     * upload fails, and it is always sent as the request's head value.
     */
    private String headResponFid = "";

    /**
     * Local path of the picked image. It is non-empty only after a camera or album pick, and
     * onResume reloads it into the rebuilt header view.
     */
    private String headerImagePath = "";

    /**
     * Zero means no country is chosen. The state picker and the submit checks both block on that
     * value.
     */
    private int selectCountryId = 0;

    /**
     * Set by the sex sheet: 1 for the sex_girl item, 0 for the sex_man item. Submit derives gender
     * from the label text instead.
     */
    private int selectSexId = 0;

    /**
     * Refreshed in onResume from the state held by the activity.
     */
    private int selectStateId = 0;

    /**
     * UTC string from the date picker. Submit treats an empty value as a missing birthday.
     */
    private String selectDateString = "";

    /**
     * Phone and code are read from the arguments and stay null when no arguments are given.
     */
    private String phone;

    private String code;

    /**
     * getInt returns 0 when the "relation" key is absent.
     */
    private int selectRelationId = 0;

    /**
     * The empty start value is overwritten in onCreateView. Bundle.getString returns null when the
     * key is missing.
     */
    private String relationCode = "";

    @Inject
    public PatientRegFragment() {

    }

    /**
     * Resets the activity's shared state selection and country list, so a later registration
     * screen does not see this one's choices.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清空countryData与StateModel
        UserActivity activity = (UserActivity)mActivity;
        activity.setSelectStateModel(null);
        activity.setCountryData(new ArrayList<>());
    }

    /**
     * Runs when the user returns from StateSelectFragment. It reads the state that fragment stored
     * on the activity and shows it.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserActivity activity = (UserActivity)mActivity;
        StateModel stateModel = activity.getSelectStateModel();
        if (stateModel != null) {
            mBinding.get().state.setText(stateModel.getName());
            selectStateId = stateModel.getStateId();
        }else {
            // A null selection, for example after clearStateData following a country change,
            // blanks the field.
            mBinding.get().state.setText("");
        }

        // The header view may have been rebuilt, so the picked image is reloaded from its path.
        if (headerImagePath.length() > 0) {
            GlideCacheUtil.loadSource(getActivity(), headerImagePath, R.mipmap.select_role_patient, mBinding.get().headerImg);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Arguments are optional. Without them, phone, code and relationCode stay null and the
        // relation stays 0.
        Bundle fBundle = getArguments();
        if(fBundle != null) {
            phone = fBundle.getString("phone");
            code = fBundle.getString("code");
            selectRelationId = fBundle.getInt("relation");
            relationCode = fBundle.getString("relation_code");
        }


        // attachToRoot is false; the fragment manager adds the returned root view itself.
        PatientSignUpBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.patient_sign_up, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);

        // The keyboard is hidden before popping, so it does not stay open over the previous
        // screen.
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                getFragmentManager().popBackStack();
            }
        });

        // Offers a camera or album source for the head image. Either path shows a preview, records
        // the path and starts the upload.
        mBinding.get().headerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheet = new ActionSheet.DialogBuilder(getActivity())
                        .setCancelTextColor(Color.BLUE)        // cancel text color - Color.BLUE
                        .setSheetTextColor(Color.BLUE)         // others text color - Color.BLUE
                        .setCancel(getResources().getString(R.string.cancel))
                        .setSheetTextSize(13)
                        .setCancelTextSize(13)
                        .addSheet(getResources().getString(R.string.take_photo), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                actionSheet.dismiss();
                                // The camera result is a file path. It is previewed, saved for
                                // onResume and uploaded immediately.
                                Album.camera(getActivity())
                                        .image()
                                        .onResult(new Action<String>() {
                                            @Override
                                            public void onAction(@NonNull String result) {
                                                AppLogger.d(result);
                                                Glide.with(getActivity()).load(result).into(mBinding.get().headerImg);
                                                headerImagePath = result;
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
                                Album.image(getActivity())
                                        .singleChoice()
                                        .onResult(new Action<ArrayList<AlbumFile>>() {
                                            @Override
                                            public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                                // singleChoice is requested, so only index 0 is read
                                                // from the result list.
                                                AppLogger.d(result.get(0).getPath());
                                                Glide.with(getActivity()).load(result.get(0).getPath()).into(mBinding.get().headerImg);
                                                headerImagePath = result.get(0).getPath();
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
                        })
                        .create();
            }
        });

        mBinding.get().sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // The two sheet items write both the label and selectSexId. The submit check later
                // reads the label.
                actionSheet = new ActionSheet.DialogBuilder(getActivity())
                        .setCancelTextColor(Color.BLUE)        // cancel text color - Color.BLUE
                        .setSheetTextColor(Color.BLUE)         // others text color - Color.BLUE
                        .setCancel(getResources().getString(R.string.cancel))
                        .setSheetTextSize(13)
                        .setCancelTextSize(13)
                        .addSheet(getResources().getString(R.string.sex_girl), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                actionSheet.dismiss();
                                mBinding.get().sex.setText(getResources().getString(R.string.sex_girl));
                                selectSexId = 1;
                            }
                        })
                        .addSheet(getResources().getString(R.string.sex_man), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                actionSheet.dismiss();
                                mBinding.get().sex.setText(getResources().getString(R.string.sex_man));
                                selectSexId = 0;
                            }
                        })
                        .addCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                actionSheet.dismiss();
                            }
                        })
                        .create();
            }
        });

        // Does nothing until getCountries has filled countryModels, so taps before the response
        // are ignored.
        mBinding.get().country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countryModels.size() > 0) {
                    hideKeyboard();
                    ActionSheet.DialogBuilder builder = new ActionSheet.DialogBuilder(getActivity())
                            .setCancelTextColor(Color.BLUE)        // cancel text color - Color.BLUE
                            .setSheetTextColor(Color.BLUE)         // others text color - Color.BLUE
                            .setCancel(getResources().getString(R.string.cancel))
                            .setSheetTextSize(13)
                            .setCancelTextSize(13)
                            .addSheet(countryModels.get(0).getName(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The old state belongs to the previous country, so it is
                                    // cleared before the new country is recorded.
                                    clearStateData();

                                    actionSheet.dismiss();
                                    mBinding.get().country.setText(countryModels.get(0).getName());

                                    selectCountryId = countryModels.get(0).getCountryId();
                                }
                            });
                    // The second entry is added only when at least two countries exist. A third or
                    // later country is never offered here.
                    if (countryModels.size() > 1) {
                        builder.addSheet(countryModels.get(1).getName(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    clearStateData();

                                    actionSheet.dismiss();
                                    mBinding.get().country.setText(countryModels.get(1).getName());

                                    selectCountryId = countryModels.get(1).getCountryId();
                                }
                            });
                    }
                    // Stored in actionSheet so that the item and cancel listeners above can
                    // dismiss this sheet.
                    actionSheet = builder.addCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    actionSheet.dismiss();
                                }
                            })
                            .create();
                }
            }
        });

        // Also creates mViewModel. It must run inside onCreateView because onViewCreated binds the
        // view model right after this method returns.
        getCountries();

        mBinding.get().state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A state list depends on the country, so the picker refuses to open until a
                // country id is set.
                if (selectCountryId == 0) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
                }else {
                    StateSelectFragment fragment = new StateSelectFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("countryId", selectCountryId);
                    fragment.setArguments(bundle);
                    // This is replace, so popping back rebuilds this view through onCreateView and
                    // runs getCountries again. Instance fields such as selectCountryId survive.
                    // The back-stack entry is what lets onResume pick up the chosen state.
                    mActivity.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                            .replace(R.id.user_container, fragment)
                            .addToBackStack("state_select")
                            .commitAllowingStateLoss();
                }
            }
        });

        mBinding.get().birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        // Checks run in a fixed order: first name, last name, sex, birthday, country, state,
        // password. The first failure shows a toast and returns without sending anything.
        mBinding.get().accountReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                UserActivity activity = (UserActivity)mActivity;
                String firstname = mBinding.get().firstName.getText().toString().trim();

                if (TextUtils.isEmpty(firstname)) {
                    Toast.makeText(mActivity, getResources().getString(R.string.please_input_first_name), Toast.LENGTH_SHORT).show();
                    return;
                }

                String lastname = mBinding.get().lastName.getText().toString().trim();

                if (TextUtils.isEmpty(lastname)) {
                    Toast.makeText(mActivity, getResources().getString(R.string.please_input_last_name), Toast.LENGTH_SHORT).show();
                    return;
                }

                String sexString = mBinding.get().sex.getText().toString().trim();

                if (TextUtils.isEmpty(sexString)) {
                    Toast.makeText(mActivity, getResources().getString(R.string.please_select_sex), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Gender comes from the label, not selectSexId. If the text equals sex_man
                // ignoring case, gender is 0; any other text, such as sex_girl, gives 1.
                int gender = sexString.equalsIgnoreCase(getResources().getString(R.string.sex_man)) ? 0 : 1;
                // Role comes from the host activity: 1 when isDoctor, otherwise 0.
                int role = activity.isDoctor() ? 1 : 0;

                if (selectDateString.length() <= 0) {
                    Toast.makeText(mActivity, getResources().getString(R.string.please_set_birthday), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (selectCountryId <= 0) {
                    Toast.makeText(mActivity, getResources().getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The state id sent is taken from the activity's selected StateModel, not from
                // selectStateId.
                StateModel stateModel = activity.getSelectStateModel();
                if (stateModel == null) {
                    Toast.makeText(mActivity, getResources().getString(R.string.please_select_state), Toast.LENGTH_SHORT).show();
                    return;
                }

                String password = mBinding.get().password.getText().toString().trim();

                if (TextUtils.isEmpty(password)) {
                    mViewModel.setIsLoading(false);
                    Toast.makeText(mActivity, getString(R.string.required_email_password), Toast.LENGTH_SHORT).show();
                    return;
                }

                // check password
                if (password.length() < 6 || password.length() > 20) {
                    mViewModel.setIsLoading(false);
                    Toast.makeText(mActivity, getString(R.string.password_valid), Toast.LENGTH_SHORT).show();
                    return;
                }

                hideKeyboard();

                mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);

                // Fills the request from the arguments (phone, code, relation), the form fields,
                // the birthday string and the uploaded head id.
                SignUpRequest signUpRequest = new SignUpRequest();
                signUpRequest.setPhone(phone);
                signUpRequest.setCode(code);
                signUpRequest.setFirstName(firstname);
                signUpRequest.setPassword(password);
                signUpRequest.setGender(gender);
                signUpRequest.setRole(role);
                signUpRequest.setLastName(lastname);
                signUpRequest.setBirthday(selectDateString);
                signUpRequest.setHead(headResponFid);
                signUpRequest.setRelation(selectRelationId);
                signUpRequest.setRelationCode(relationCode);
                signUpRequest.setStateId(stateModel.getStateId());


                // The observer is attached to the completion data with the activity as lifecycle
                // owner before send() starts the call.
                final ObservedApiOperation<SignUpResponse> operation = mViewModel.signUpWithRequest(signUpRequest);
                operation.complete().observe(getActivity(), signUpRequest1 -> {
                    String status = null;
                    if (signUpRequest1 != null)
                        status = signUpRequest1.getStatus();
                    // A null response or any status other than "success" counts as failure. A null
                    // response dismisses the dialog without a toast.
                    if (TextUtils.isEmpty(status)||!status.equals("success")){
                        mProgress.dismiss();
                        mViewModel.setIsLoading(false);
                        if (signUpRequest1 != null) {
                            Toast.makeText(mActivity, signUpRequest1.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        mProgress.dismiss();
                        User user = signUpRequest1.getUser();
                        // The session id becomes the access token before the user is saved, and
                        // the socket flag is reset to false.
                        appPre.setAccessToken(user.getSessionId());
                        appPre.saveUser(user);
                        appPre.setHasOpendSocket(false);
                        Toast.makeText(mActivity, getResources().getString(R.string.sign_up_success), Toast.LENGTH_LONG).show();
                        Intent intent = new Intent();
                        // NEW_TASK together with CLEAR_TASK replaces the whole task, so back from
                        // HomeActivity does not return to registration.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setClass(getActivity(), HomeActivity.class);
                        intent.putExtra("is_doctor", false);
                        startActivity(intent);
                    }
                });
                operation.send();
            }
        });

        spannableString();

        return dataBinding.getRoot();
    }

    /**
     * Builds the terms text. Each of the two linked phrases is located inside sign_up_term_des
     * with indexOf, and that range is made clickable and green. Both phrases must occur in the
     * description, because indexOf returns -1 otherwise and setSpan rejects a negative start.
     */
    private void spannableString() {
        // define click event
        String ds = getResources().getString(R.string.sign_up_term_des);
        String des1 = getResources().getString(R.string.terms_conditions);
        String des2 = getResources().getString(R.string.disclaimer);

        SpannableString spannableString = new SpannableString(ds);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@android.support.annotation.Nullable View widget) {
                // The terms page opens in a WebFragment with a server-built URL. It uses add, not
                // replace, so this form's view and its typed input stay in place underneath.
                WebFragment fragment = new WebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getResources().getString(R.string.terms_conditions));
                bundle.putString("url", AppConstants.getServer() + "/public/api/terms");
                fragment.setArguments(bundle);
                mActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.user_container, fragment)
                        .addToBackStack("web_fragment")
                        .commitAllowingStateLoss();
            }
        }, ds.indexOf(des1), ds.indexOf(des1) + des1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@android.support.annotation.Nullable View widget) {
                // Same flow as the terms link, pointing at the disclaimer URL.
                WebFragment fragment = new WebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getResources().getString(R.string.disclaimer));
                bundle.putString("url", AppConstants.getServer() + "/public/api/disclaimer");
                fragment.setArguments(bundle);
                mActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.user_container, fragment)
                        .addToBackStack("web_fragment")
                        .commitAllowingStateLoss();
            }
        }, ds.indexOf(des2), ds.indexOf(des2) + des2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Colors the same ranges as the clickable spans, so the linked phrases stand out from the
        // rest of the sentence.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green)), ds.indexOf(des1), ds.indexOf(des1) + des1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green)), ds.indexOf(des2), ds.indexOf(des2) + des2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.get().disclaimer.setText(spannableString);
        // Without LinkMovementMethod, taps on the ClickableSpans would not trigger their onClick.
        mBinding.get().disclaimer.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows the birthday picker. A date later than now is rejected with a toast and leaves the
     * previous birthday unchanged.
     */
    private void showDatePicker() {
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {


                // 选择时间校验
                if (date.compareTo(new Date())>0){
                    Toast.makeText(getActivity(), getString(R.string.select_time_warning), Toast.LENGTH_SHORT).show();
                    return;
                }


                try {
                    // The UTC form goes into the field used by the request. The displayed text
                    // below is a separate local that shadows the field.
                    selectDateString = DateUtils.date2UTC(date);

                    // Display format depends on the locale check. For example, 5 March 1990 shows
                    // as 03/05/1990, or in the year-month-day pattern when AppUtil.isChinese is
                    // true.
                    String formatter = "MM/dd/yyyy";
                    if (AppUtil.isChinese(getActivity())) {
                        formatter = "yyyy年MM月dd日";
                    }

                    String selectDateString = DateUtils.dateToString(date, formatter);
                    mBinding.get().birthday.setText(selectDateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }).build();

        pvTime.show();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view model created in getCountries into the layout and applies it immediately.
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }

    /**
     * Creates the view model and loads the country list. Because it also runs on each view
     * rebuild, it first clears both the fragment list and the activity list, so entries are not
     * duplicated.
     */
    private void getCountries() {
        UserActivity activity = (UserActivity)mActivity;
        // ViewModelProviders scoped to this fragment returns the same PatientRegViewModel instance
        // on later calls.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(PatientRegViewModel.class);
        countryModels.clear();
        activity.setCountryData(new ArrayList<>());

        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
        final ObservedApiOperation<CountryResponse> operation = mViewModel.getCountries();
            // Observed with the fragment as lifecycle owner. A null response or a non-"success"
            // status only dismisses the dialog, with a toast when a message is available.
            operation.complete().observe(this, countryResponse -> {
                String status = null;
             if (countryResponse != null)
                 status = countryResponse.getStatus();
             if (TextUtils.isEmpty(status)||!status.equals("success")) {
                 mProgress.dismiss();
                 if (countryResponse != null) {
                     Toast.makeText(mActivity,countryResponse.getMessage(), Toast.LENGTH_SHORT).show();
                 }
             }else {

                 mProgress.dismiss();

                 List<CountryModel> countries = countryResponse.getCountry();

                 // Sorts by ascending country id using subtraction. For example, ids 3 and 1
                 // compare as 3 - 1 = 2, so the order becomes 1, 3.
                 Collections.sort(countries, new Comparator<CountryModel>() {
                     @Override
                     public int compare(CountryModel countryModel, CountryModel t1) {
                         return countryModel.getCountryId() - t1.getCountryId();
                     }
                 });

                 for (int i = 0; i < countries.size(); i++) {
                     CountryModel countryModel = countries.get(i);
                     // The display name is set to the Chinese or English name, following the same
                     // locale check used for the birthday format.
                     if (AppUtil.isChinese(getContext())) {
                         countryModel.setName(countryModel.getChineseName());
                     }else {
                         countryModel.setName(countryModel.getEnglishName());
                     }
                     List<StateModel> stateModels = countryModel.getStateModels();
                     List<StateModel> states = new ArrayList<>();

                     // Each country's states are sorted by id, localized the same way, and copied
                     // into a new list that replaces the original.
                     Collections.sort(stateModels, new Comparator<StateModel>() {
                         @Override
                         public int compare(StateModel stateModel, StateModel t1) {
                             return stateModel.getStateId() - t1.getStateId();
                         }
                     });
                     for (int j = 0; j < stateModels.size(); j++) {
                         StateModel stateModel = stateModels.get(j);
                         if (AppUtil.isChinese(getContext())) {
                             stateModel.setName(stateModel.getChineseName());
                         }else {
                             stateModel.setName(stateModel.getEnglishName());
                         }
                         states.add(stateModel);
                     }
                     countryModel.setStateModels(states);
                     countryModels.add(countryModel);
                     // Each country is kept both locally for the country sheet and on the host
                     // activity, whose list onDestroy resets.
                     activity.getCountryData().add(countryModel);
                 }
             }
         });
        operation.send();
    }

    /**
     * Uploads the picked image while a progress dialog is shown. Only a successful response
     * replaces headResponFid, so a failure keeps the earlier id while the preview already shows
     * the new image.
     */
    private void uploadImage(String filePath) {
        mProgress = ProgressDialog.show(getActivity(), "", "上传中......", true);
        final ObservedApiOperation<UploadResponse> operation = mViewModel.uploadImage(filePath);
        operation.complete().observe(getActivity(), uploadResponse -> {

            if (uploadResponse != null && uploadResponse.isSuccess()) {
                headResponFid = uploadResponse.getFid();
            }else {
                Toast.makeText(mActivity, getResources().getString(R.string.upload_image_failure), Toast.LENGTH_LONG).show();
            }

            mProgress.dismiss();
        });
        operation.send();
    }

    /**
     * Blanks the state field and drops the activity's selected state, so submit fails until a
     * state for the new country is chosen.
     */
    private void clearStateData() {
        mBinding.get().state.setText("");
        ((UserActivity)mActivity).setSelectStateModel(null);
    }
}
