/*
 * Shows and edits the signed-in user's profile, with two layouts chosen by the stored user's role.
 * Role 1 gets price and interval, specialty, accepted languages, experience, a score and a
 * description; other roles get country, state, birthday and one preferred language. applyData
 * fills the form from the user in AppPreferences and fetches the specialty, language or country
 * list on first need, keeping each list for the fragment's lifetime. Selections held on
 * HomeActivity win over the stored user in setMajor, setLanguage and setCountry, and onDestroy
 * clears them. Saving runs local checks, sends through the view model, writes accepted values into
 * the cached user, broadcasts "refresh_home" and pops to "home_page".
 */
package com.brasaren.micmd.ui.dashboard.UserInfo;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.fangying.actionsheet.ActionSheet;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.OssConfig;
import com.brasaren.micmd.data.api.request.DescriptionRequest;
import com.brasaren.micmd.data.api.request.UseInfoRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.ConsultationScore;
import com.brasaren.micmd.data.api.response.ConsultationScoreResponse;
import com.brasaren.micmd.data.api.response.CountryResponse;
import com.brasaren.micmd.data.api.response.LanguageResponse;
import com.brasaren.micmd.data.api.response.SpecialtyResponse;
import com.brasaren.micmd.data.api.response.UploadResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.UserInfoFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.CountryModel;
import com.brasaren.micmd.model.LanguageModel;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.model.StateModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.user.LanguageSelectFragment;
import com.brasaren.micmd.ui.user.MajorSelectFragment;
import com.brasaren.micmd.ui.user.StateSelectFragment;
import com.brasaren.micmd.util.AppLogger;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.GlideCacheUtil;
import com.brasaren.micmd.util.MyCallBack;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yhao.floatwindow.FloatWindow;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UserInfoFragment extends BaseFragment {

    /**
     * Wraps the binding created in onCreateView; views are reached through get(), so view-touching
     * methods and response callbacks assume the binding is still present.
     */
    private AutoClearedValue<UserInfoFragmentBinding> mBinding;
    private UserInfoViewModel mViewModel;

    private ProgressDialog mProgress;

    private ActionSheet actionSheet;

    /**
     * Server lists kept for the life of the fragment instance, so a view rebuilt after a selector
     * screen reuses them. An empty list means not loaded: applyData sends a request whenever size
     * is zero, even after a successful response that carried no items.
     */
    private List<MajorModel> majorModels = new ArrayList<>();
    private List<LanguageModel> languageModels = new ArrayList<>();
    private List<CountryModel> countryModels = new ArrayList<>();

    /**
     * Avatar file id shown by setImage and sent as head on save. applyData fills it from the
     * stored user only while it is empty, and a successful upload replaces it, so a fresh upload
     * survives later applyData calls.
     */
    private String headResponseFid = "";

    /**
     * Edit buffer read by the save methods, seeded by applyData and changed by the pickers. An id
     * of 0 means nothing chosen: selectCountryId 0 blocks the state picker. selectLanguages holds
     * comma-joined ids such as "2,5".
     */
    private int selectCountryId = 0;
    private int selectSexId = 0;
    private int selectStateId = 0;
    private String selectDateString = "";
    private String languagePrefer = "";
    private String selectLanguages = "";
    private int selectMajorId = 0;
    private String description = "";

    /**
     * Price and minutes per slot as integers; the picker gives prices 0 to 100 in steps of 10 and
     * intervals 15, 30, 45 or 60. The 15 holds only until applyData copies the stored interval.
     */
    private int selectMoney = 0;
    private int selectInteval = 15;

    @Inject
    AppPreferences aPref;

    @Inject
    ViewModelProvider.Factory viewFactory;

    @Inject
    public UserInfoFragment() {
    }

    /**
     * Resets the selections kept on HomeActivity once this instance is destroyed, so the next
     * profile screen starts from the stored user. A selector that replaces this fragment on the
     * back stack destroys only the view, so the picks survive that trip.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((HomeActivity)mActivity).setSelectedStateModel(null);
        ((HomeActivity)mActivity).setLanguageModels(new ArrayList<>());
        ((HomeActivity)mActivity).setCountryModels(new ArrayList<>());
        ((HomeActivity)mActivity).setMajorModel(null);
        ((HomeActivity)mActivity).setNewPassword("");
        ((HomeActivity)mActivity).setSelecLanguages(new ArrayList<>());
    }

    /**
     * Loads headResponseFid through GlideCacheUtil, with the select_role_doctor mipmap as
     * placeholder for role 1 and select_role_patient for any other role.
     */
    private void setImage() {
        User user =  aPref.getUser();

        GlideCacheUtil.loadPic(getActivity(), headResponseFid, user.getRole() == 1 ? R.mipmap.select_role_doctor : R.mipmap.select_role_patient, mBinding.get().headerImg);
    }

    /**
     * Copies the stored user into the buffer and views, switches rows by role and starts any list
     * request still needed.
     */
    private void applyData() {
        HomeActivity mainActivity = (HomeActivity) mActivity;
        User user =  aPref.getUser();

        if (TextUtils.isEmpty(headResponseFid))
            headResponseFid = user.getHead();
        // Runs from onCreateView and from every onResume, so gender, birthday, price and interval
        // return to the stored values each time; only selections held on HomeActivity carry
        // changes across a rebuild.
        selectSexId = user.getGender();
        selectDateString = user.getBirthday();
        languagePrefer = user.getPreferredLanguage();
        selectStateId = user.getStateId();
        selectMoney = user.getPrice();
        selectInteval = user.getInterval();

        mBinding.get().firstNameEdit.setText(user.getFirstName());
        mBinding.get().lastNameEdit.setText(user.getLastName());
        // The field named emailEdit is filled with the user's phone value.
        mBinding.get().emailEdit.setText(user.getPhone());
        // Gender 0 shows sex_man and any other value sex_girl, matching the 0 and 1 the sex sheet
        // writes.
        mBinding.get().sexEdit.setText(selectSexId == 0 ? getResources().getString(R.string.sex_man) : getResources().getString(R.string.sex_girl));

        if (user.getRole() == 1) {

            // For example selectMoney 30 and selectInteval 45 give "¥30.00/45分钟"; the consultation
            // picker builds the same string.
            mBinding.get().consultantEdit.setText("¥" + String.format("%.2f",Double.parseDouble(selectMoney + "")) + "/" + selectInteval + "分钟");

            mBinding.get().countryLayout.setVisibility(View.GONE);
            mBinding.get().birthdayLayout.setVisibility(View.GONE);
            mBinding.get().majorLayout.setVisibility(View.VISIBLE);
            mBinding.get().employeeYearLayout.setVisibility(View.VISIBLE);
            mBinding.get().personalEditLayout.setVisibility(View.VISIBLE);

            mBinding.get().acceptLanguage.setText(getString(R.string.accept_language));
            mBinding.get().npi.setText(getString(R.string.npi));

            mBinding.get().npdEdit.setEnabled(true);

            if (majorModels.size() > 0) {
                setMajor();
            } else {
                ObservedApiOperation<SpecialtyResponse> op = mViewModel.getSpecialty();
                op.complete().observe(this, specialtyResponse -> {
                    if (specialtyResponse != null) {
                        String status = specialtyResponse.getStatus();
                        // Only a "success" status stores the list and renders the major; a null
                        // response or other status leaves the list empty and shows no message.
                        if (!TextUtils.isEmpty(status) && status.equals("success")) {
                            majorModels = specialtyResponse.getData();

                            setMajor();
                        }
                    }
                });
                op.send();
            }

            description = user.getDescription();
            mBinding.get().npdEdit.setText(user.getNpi());
            mBinding.get().employeeYearEdit.setText(user.getExperience() + "");

            mBinding.get().personalText.setText(description);

            if (languageModels.size() > 0) {
                setLanguage();
            } else {
                ObservedApiOperation<LanguageResponse> operation = mViewModel.getLanguage();
                operation.complete().observe(this, languageResponse -> {
                    String status = languageResponse != null ? languageResponse.getStatus() : null;
                    if (!TextUtils.isEmpty(status) && status.equals("success")) {
                        languageModels = languageResponse.getData();
                        // The list also goes to HomeActivity; any result other than "success"
                        // shows the no_data toast and skips setLanguage.
                        mainActivity.setLanguageModels(languageModels);

                        setLanguage();
                    } else {
                        Toast.makeText(mActivity, getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                    }
                });
                operation.send();
            }

        } else {
            // Every role other than 1 lands here: the identifier row shows the MRN under the
            // patient_id label, cannot be edited, and the role-1 rows are hidden.
            mBinding.get().npi.setText(getString(R.string.patient_id));
            mBinding.get().npdEdit.setEnabled(false);
            mBinding.get().countryLayout.setVisibility(View.VISIBLE);
            mBinding.get().birthdayLayout.setVisibility(View.VISIBLE);
            mBinding.get().majorLayout.setVisibility(View.GONE);
            mBinding.get().consultantLayout.setVisibility(View.GONE);
            mBinding.get().employeeYearLayout.setVisibility(View.GONE);
            mBinding.get().personalEditLayout.setVisibility(View.GONE);

            mBinding.get().acceptLanguage.setText(getString(R.string.first_select_language));
            try {
                // The display pattern follows the app language while selectDateString keeps the
                // stored form; a ParseException leaves the birthday text as it was.
                String formatString = "MM/dd/yyyy";
                if (AppUtil.isChinese(getActivity())) {
                    formatString = "yyyy年MM月dd日";
                }
                mBinding.get().birthdayEdit.setText(DateUtils.stringFromDate(selectDateString, formatString));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mBinding.get().npdEdit.setText(user.getMrn());

            // This branch of setLanguage reads only languagePrefer, so it needs no list.
            setLanguage();

            if (countryModels.size() > 0) {
                setCountry();
            } else {
                ObservedApiOperation<CountryResponse> operation = mViewModel.getCountries();
                operation.complete().observe(this, countryResponse -> {
                    if (countryResponse != null) {
                        String status = countryResponse.getStatus();
                        if (!TextUtils.isEmpty(status) && status.equals("success")) {
                            countryModels = countryResponse.getCountry();
                            // After loading, the state whose id equals selectStateId is stored on
                            // HomeActivity so that setCountry, which prefers that state, resolves
                            // it.
                            mainActivity.setCountryModels(countryModels);

                            for (CountryModel countryModel : countryModels) {
                                for (StateModel stateModel : countryModel.getStateModels()) {
                                    if (stateModel.getStateId() == selectStateId) {
                                        mainActivity.setSelectedStateModel(stateModel);
                                        // The break leaves only the inner state loop; the scan
                                        // continues through the remaining countries.
                                        break;
                                    }
                                }
                            }
                            setCountry();
                        }
                    }
                });
                operation.send();
            }
        }

        setImage();
    }

    /**
     * A state held on HomeActivity wins over the stored stateId. The country owning that state
     * supplies selectCountryId and the country text, both names in the app language. With no
     * matching state nothing is written, so selectCountryId keeps its previous value (0 on first
     * load).
     */
    private void setCountry() {
        HomeActivity mainActivity = (HomeActivity) mActivity;
        User user =  aPref.getUser();
        if (mainActivity.getSelectedStateModel() != null) {
            selectStateId = mainActivity.getSelectedStateModel().getStateId();
        } else {
            selectStateId = user.getStateId();
        }

        // isContain lets the outer loop stop at the owning country, so the country fields are set
        // only for that one.
        boolean isContain = false;
        for (CountryModel countryModel : countryModels) {
            for (StateModel stateModel : countryModel.getStateModels()) {
                if (stateModel.getStateId() == selectStateId) {

                    if (AppUtil.isChinese(getActivity())) {
                        mBinding.get().stateEdit.setText(stateModel.getChineseName());
                    } else {
                        mBinding.get().stateEdit.setText(stateModel.getEnglishName());
                    }
                    selectStateId = stateModel.getStateId();

                    isContain = true;
                    break;
                }
            }
            if (isContain) {
                selectCountryId = countryModel.getCountryId();
                if (AppUtil.isChinese(getActivity())) {
                    mBinding.get().countryEdit.setText(countryModel.getChineseName());
                } else {
                    mBinding.get().countryEdit.setText(countryModel.getEnglishName());
                }
                break;
            }
        }
    }

    /**
     * Starts from the stored specialty id; a major held on HomeActivity overrides it. The first
     * list entry with that id gives the localized name and is stored back on HomeActivity. With no
     * match the text is empty, yet selectMajorId keeps the id and saveDoctorInfo sends it.
     */
    private void setMajor() {
        HomeActivity mainActivity = (HomeActivity) mActivity;
        String majorText = "";
        User user =  aPref.getUser();
        selectMajorId = user.getSpecialtyId();

        if (mainActivity.getMajorModel() != null) {
            selectMajorId = mainActivity.getMajorModel().getMajorId();
        }

        for (MajorModel majorModel : majorModels) {
            if (majorModel.getMajorId() == selectMajorId) {

                if (AppUtil.isChinese(getActivity())) {
                    majorText += majorModel.getMandarinName();
                } else {
                    majorText += majorModel.getEnglishName();
                }

                mainActivity.setMajorModel(majorModel);
                break;
            }
        }
        mBinding.get().majorEdit.setText(majorText);
    }

    /**
     * For role 1 builds the display text and selectLanguages, preferring languages held on
     * HomeActivity over the stored string; other roles get one of two fixed labels from
     * languagePrefer.
     */
    private void setLanguage() {
        User user =  aPref.getUser();
        HomeActivity mainActivity = (HomeActivity) mActivity;
        if (user.getRole() == 1) {
            String languageText = "";
            selectLanguages = "";
            // Held selections are joined in order with a comma between items, so ids 2 and 5 give
            // selectLanguages "2,5" and the two names joined the same way.
            if (mainActivity.getSelecLanguages().size() > 0) {
                for (int i = 0; i < mainActivity.getSelecLanguages().size(); i++) {
                    LanguageModel languageModel = mainActivity.getSelecLanguages().get(i);
                    if (AppUtil.isChinese(getActivity())) {
                        languageText += languageModel.getChineseName();
                    } else {
                        languageText += languageModel.getEnglishName();
                    }
                    selectLanguages += languageModel.getLanguageId();

                    if (i != mainActivity.getSelecLanguages().size() - 1) {
                        languageText += ",";
                        selectLanguages += ",";
                    }
                }
            } else {
                // selectLanguages takes the stored string unchanged, including ids that match
                // nothing in languageModels.
                selectLanguages = user.getAcceptLanguage();

                String[] temp = selectLanguages.split(",");

                List<LanguageModel> selectLanguageModels = new ArrayList<>();
                outerloop: for (int i = 0; i < temp.length; i++) {
                    // Empty pieces are skipped, so "3,,7" yields ids 3 and 7; a non-numeric piece
                    // makes Integer.parseInt throw NumberFormatException out of this method.
                    if (temp[i] != null && temp[i].length() > 0) {
                        int languageId = Integer.parseInt(temp[i]);
                        for (LanguageModel languageModel : languageModels) {
                            if (languageModel.getLanguageId() == languageId) {
                                // A comma precedes every name but the first found, so unmatched
                                // ids leave no stray comma: "3,9,7" with no id 9 shows the names
                                // of 3 and 7.
                                if (!selectLanguageModels.isEmpty()) {
                                    languageText += ",";
                                }
                                if (AppUtil.isChinese(getActivity())) {
                                    languageText += languageModel.getChineseName();
                                } else {
                                    languageText += languageModel.getEnglishName();
                                }

                                selectLanguageModels.add(languageModel);
                                // Moves to the next id at the first match, so each id adds at most
                                // one name.
                                continue outerloop;
                            }
                        }
                    }
                }
                // Once stored on HomeActivity, later calls take the first branch.
                mainActivity.setSelecLanguages(selectLanguageModels);
            }
            mBinding.get().acceptLanguageEdit.setText(languageText);
        } else {
            // Only "en", in any letter case, shows the en label; every other value, including "zh"
            // from the sheet, shows zn_ch.
            if (languagePrefer.toLowerCase().equalsIgnoreCase("en")) {
                mBinding.get().acceptLanguageEdit.setText(getString(R.string.en));
            } else {
                mBinding.get().acceptLanguageEdit.setText(getString(R.string.zn_ch));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-applying here picks up selections HomeActivity holds when a selector screen returns.
        applyData();

        // Created inside onResume, the Handler posts to the main looper, so the check below runs
        // on the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each floating window that still exists is shown again. The check runs 500 ms
                // after resume.
                if (FloatWindow.get("floatwindow_consultation") != null) {
                    FloatWindow.get("floatwindow_consultation").show();
                }

                if (FloatWindow.get("floatwindow_video") != null) {
                    FloatWindow.get("floatwindow_video").show();
                }
            }
        }, 500);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        HomeActivity mainActivity = (HomeActivity) getActivity();

        mainActivity.hideDrawer(true);

        // The view model comes from the injected factory and is scoped to this fragment, so it
        // outlives view rebuilds.
        mViewModel = ViewModelProviders.of(this, viewFactory).get(UserInfoViewModel.class);

        UserInfoFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.user_info_fragment, container, false);

        mBinding = new AutoClearedValue<>(this, dataBinding);

        // Back sends nothing: it broadcasts "refresh_home" and popBackStack with flags 0 pops
        // every entry above "home_page" while keeping that entry.
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                Intent intent = new Intent("refresh_home");
                getActivity().sendBroadcast(intent);
                getFragmentManager().popBackStack("home_page", 0);
            }
        });

        mBinding.get().navSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();

                // Role 0 saves through savePatientInfo; any other role goes to saveDoctorInfo.
                int role = aPref.getUser().getRole();
                if(role == 0) {
                    savePatientInfo();
                } else {
                    saveDoctorInfo();
                }
            }
        });
        // The score row shows, and the score request starts, only for role 1.
        mBinding.get().scoreLy.setVisibility(View.GONE);
        if (aPref.getUser().getRole() == 1){
            mBinding.get().scoreLy.setVisibility(View.VISIBLE);
            loadScore();
        }
        // Listeners read the buffer fields at click time, so wiring them before applyData fills
        // the fields is harmless.
        makeChange();

        applyData();

        return dataBinding.getRoot();
    }

    /**
     * Checks run in order: experience must parse, isDoctorEmpty must return a request, and the
     * trimmed NPI must be exactly 18 characters. The first failed check shows a toast and stops
     * before any request is sent.
     */
    private void saveDoctorInfo() {
        User user =  aPref.getUser();
        String firstName = mBinding.get().firstNameEdit.getText().toString().trim();
        String lastName = mBinding.get().lastNameEdit.getText().toString().trim();
        String userId = user.getUserId();
        int interval = selectInteval;
        int price = selectMoney;
        String npi = mBinding.get().npdEdit.getText().toString().trim();
        String acceptLanguage = selectLanguages;
        int specialtyId = selectMajorId;
        int gender = selectSexId;
        boolean isActive = user.isActive();
        String head = headResponseFid;
        int experience;
        try {
            // Empty or non-numeric text, such as "5 years", throws NumberFormatException and ends
            // the save with the generic error toast.
            experience = Integer.parseInt(mBinding.get().employeeYearEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), getString(R.string.feed_back_detail_error), Toast.LENGTH_SHORT).show();
            return;
        }

        UseInfoRequest request = mViewModel.isDoctorEmpty(firstName, lastName, userId, npi, acceptLanguage, gender, head, experience, price, interval, specialtyId, isActive);
        if (request == null) {
            Toast.makeText(getActivity(), getString(R.string.feed_back_detail_error), Toast.LENGTH_SHORT).show();
            return;
        }

        // Tested on the trimmed text after the view model check: "12345" shows npi_length_waring
        // and sends nothing.
        if (npi.length() != 18) {
            Toast.makeText(getActivity(), getString(R.string.npi_length_waring), Toast.LENGTH_SHORT).show();
            return;
        }

        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
        ObservedApiOperation<CommonResponse> operation = mViewModel.changeDoctorInfo(request);
        // A null response counts as failure. On success the values captured before sending are
        // written to the user and saved, so edits made while the request was in flight are not
        // included.
        operation.complete().observe(this, commonResponse -> {
            String status = commonResponse != null ? commonResponse.getStatus() : null;
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                user.setFirstName(firstName);
                user.setLastName(lastName);
                user.setHead(head);
                user.setGender(gender);
                user.setAcceptLanguage(acceptLanguage);
                user.setSpecialtyId(specialtyId);
                user.setInterval(interval);
                user.setPrice(price);
                user.setNpi(npi);
                user.setExperience(experience);
                aPref.saveUser(user);

                mProgress.dismiss();

                // Posts the broadcast and the pop to home_page to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent("refresh_home");
                        getActivity().sendBroadcast(intent);
                        getFragmentManager().popBackStack("home_page", 0);
                    }
                });
            } else {
                // On failure the screen stays open with its edits, the loading flag is reset, and
                // the server message shows when a response object exists.
                mProgress.dismiss();
                mViewModel.setIsLoading(false);
                if (commonResponse != null) {
                    Toast.makeText(getActivity(), commonResponse.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
        operation.send();
    }

    /**
     * Same flow as saveDoctorInfo, with birthday, preferred language and state from the buffer and
     * no experience or NPI check.
     */
    private void savePatientInfo() {
        User user =  aPref.getUser();
        String firstName = mBinding.get().firstNameEdit.getText().toString().trim();
        String lastName = mBinding.get().lastNameEdit.getText().toString().trim();
        String userId = user.getUserId();
        String birthday = selectDateString;
        String languagePreferred = languagePrefer;
        int stateId = selectStateId;
        int gender = selectSexId;
        String head = headResponseFid;

        UseInfoRequest request = mViewModel.isPatientEmpty(firstName, lastName, userId, birthday, languagePreferred, gender, head, stateId);
        if (request == null) {
            Toast.makeText(getActivity(), getString(R.string.feed_back_detail_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // Choosing a country runs clearStateData, so a chosen country with selectStateId 0 stops
        // here until a state is picked; with no country (0) the check passes.
        if (selectCountryId > 0 && selectStateId == 0) {
            Toast.makeText(getActivity(), "请选择州/省", Toast.LENGTH_SHORT).show();
            return;
        }

        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
        ObservedApiOperation<CommonResponse> operation = mViewModel.changeUserInfo(request);
        operation.complete().observe(this, commonResponse -> {
            String status = commonResponse != null ? commonResponse.getStatus() : null;
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                user.setFirstName(firstName);
                user.setLastName(lastName);
                user.setHead(head);
                user.setBirthday(birthday);
                user.setStateId(stateId);
                user.setGender(gender);
                user.setPreferredLanguage(languagePreferred);
                aPref.saveUser(user);

                mProgress.dismiss();

                Intent intent = new Intent("refresh_home");
                getActivity().sendBroadcast(intent);
                getFragmentManager().popBackStack("home_page", 0);
            } else {
                mProgress.dismiss();
                mViewModel.setIsLoading(false);
                if (commonResponse != null) {
                    Toast.makeText(getActivity(), commonResponse.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
        operation.send();
    }

    /**
     * actionSheet is assigned from create() and read by the sheet's own listeners, which fire only
     * after create() has returned, so the field is set when they run.
     */
    private void makeChange() {
        User user =  aPref.getUser();
        mBinding.get().headerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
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
                                // The camera path is previewed in headerImg at once and then
                                // uploaded; headResponseFid changes only if the upload succeeds.
                                Album.camera(getActivity()).image().onResult(new Action<String>() {
                                    @Override
                                    public void onAction(@NonNull String result) {
                                        AppLogger.d(result);
                                        Glide.with(UserInfoFragment.this)
                                                .load(result)
                                                .into(mBinding.get().headerImg);

                                        uploadImage(result);
                                    }
                                }).start();
                            }
                        }).addSheet(getResources().getString(R.string.album_select), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                                // singleChoice gives one file, read as element 0 and previewed and
                                // uploaded like a photo.
                                Album.image(getActivity()).singleChoice().onResult(new Action<ArrayList<AlbumFile>>() {
                                    @Override
                                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                        AppLogger.d(result.get(0).getPath());

                                        Glide.with(UserInfoFragment.this)
                                                .load(result.get(0).getPath())
                                                .into(mBinding.get().headerImg);

                                        uploadImage(result.get(0).getPath());
                                    }
                                }).start();
                            }
                        })
                        .addCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                            }
                        })
                        .create();
            }
        });

        mBinding.get().sexEdit.setOnClickListener(new View.OnClickListener() {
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
                                mBinding.get().sexEdit.setText(getResources().getString(R.string.sex_girl));
                                selectSexId = 1;
                            }
                        }).addSheet(getResources().getString(R.string.sex_man), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                                mBinding.get().sexEdit.setText(getResources().getString(R.string.sex_man));
                                selectSexId = 0;
                            }
                        })
                        .addCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                            }
                        })
                        .create();
            }
        });

        mBinding.get().birthdayEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                showDatePicker();
            }
        });

        // The role is read once, when listeners are wired: role 0 gets a two-item sheet, other
        // roles the language selector screen.
        if (user.role == 0){
            mBinding.get().acceptLanguageEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideKeyboard();
                    actionSheet = new ActionSheet.DialogBuilder(getActivity())
                            .setCancelTextColor(Color.BLUE)
                            .setSheetTextColor(Color.BLUE)
                            .setCancel(getResources().getString(R.string.cancel))
                            .setSheetTextSize(13)
                            .setCancelTextSize(13)
                            .addSheet(getResources().getString(R.string.en), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    actionSheet.dismiss();
                                    mBinding.get().acceptLanguageEdit.setText(getResources().getString(R.string.en));
                                    // These codes, "en" and "zh", are what savePatientInfo sends
                                    // as the preferred language.
                                    languagePrefer = "en";
                                }
                            }).addSheet(getResources().getString(R.string.zn_ch), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    actionSheet.dismiss();
                                    mBinding.get().acceptLanguageEdit.setText(getResources().getString(R.string.zn_ch));
                                    languagePrefer = "zh";
                                }
                            })
                            .addCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    actionSheet.dismiss();
                                }
                            })
                            .create();
                }
            });
        } else {
            mBinding.get().acceptLanguageEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideKeyboard();
                    // Replace destroys this view but keeps the instance on the back stack, so
                    // returning runs onCreateView and onResume and setLanguage reads what
                    // HomeActivity then holds.
                    LanguageSelectFragment fragment = new LanguageSelectFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isHome", true);
                    fragment.setArguments(bundle);

                    getActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                            .replace(R.id.content_frame, fragment)
                            .addToBackStack("language_select")
                            .commitAllowingStateLoss();
                }
            });
        }

        mBinding.get().countryEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first two countries are offered, read by index 0 and 1 (the second only
                // when the list holds it). The sheet does not open until the countries have
                // loaded.
                if (countryModels.size() > 0) {
                    hideKeyboard();
                    String name1 = "";
                    String name2 = "";
                    if (AppUtil.isChinese(getActivity())) {
                        name1 = countryModels.get(0).getChineseName();
                        name2 = countryModels.size() > 1 ? countryModels.get(1).getChineseName() : "";
                    } else {
                        name1 = countryModels.get(0).getEnglishName();
                        name2 = countryModels.size() > 1 ? countryModels.get(1).getEnglishName() : "";
                    }
                    String finalName = name1;
                    String finalName1 = name2;
                    // The first country always gets a row; the second is added only when the list
                    // has one.
                    ActionSheet.DialogBuilder builder = new ActionSheet.DialogBuilder(getActivity())
                            .setCancelTextColor(Color.BLUE)
                            .setSheetTextColor(Color.BLUE)
                            .setCancel(getResources().getString(R.string.cancel))
                            .setSheetTextSize(13)
                            .setCancelTextSize(13)
                            .addSheet(name1, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Picking a country, even the one already shown, clears the
                                    // state id, the state held on HomeActivity and the state text.
                                    clearStateData();
                                    actionSheet.dismiss();
                                    mBinding.get().countryEdit.setText(finalName);
                                    selectCountryId = countryModels.get(0).getCountryId();
                                }
                            });
                    if (countryModels.size() > 1) {
                        builder.addSheet(name2, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    actionSheet.dismiss();
                                    clearStateData();
                                    mBinding.get().countryEdit.setText(finalName1);
                                    selectCountryId = countryModels.get(1).getCountryId();
                                }
                            });
                    }
                    actionSheet = builder.addCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    actionSheet.dismiss();
                                }
                            })
                            .create();
                }
            }
        });

        mBinding.get().stateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                if (selectCountryId == 0) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
                } else {
                    StateSelectFragment fragment = new StateSelectFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isHome", true);
                    // The chosen country id goes to the state screen as countryId, beside isHome.
                    bundle.putInt("countryId", selectCountryId);
                    fragment.setArguments(bundle);
                    mActivity.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                            .replace(R.id.content_frame, fragment)
                            .addToBackStack("state_select")
                            .commitAllowingStateLoss();
                }
            }
        });

        mBinding.get().majorEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                MajorSelectFragment fragment = new MajorSelectFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isHome", true);
                // selectCountryId stays 0 for role 1, since applyData never calls setCountry for
                // that role.
                bundle.putInt("countryId", selectCountryId);
                fragment.setArguments(bundle);
                mActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .replace(R.id.content_frame, fragment)
                        .addToBackStack("major_select")
                        .commitAllowingStateLoss();
            }
        });

        mBinding.get().changePasswordEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Uses add, not replace, so this fragment and its view remain in content_frame
                // underneath and are not rebuilt when that screen pops.
                mActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.content_frame, new ChangePasswordFragment())
                        .addToBackStack("change_password")
                        .commitAllowingStateLoss();
            }
        });

        mBinding.get().consultantEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideKeyboard();

                // Built anew on each tap: 11 prices from ¥0.00 to ¥100.00 in steps of 10,
                // intervals 15, 30, 45 and 60, and a fixed unit column.
                List<String> options1Items = new ArrayList<String>() {
                    {
                        for (int i = 0; i < 11; i++)
                            add("¥" + String.format("%.2f",Double.parseDouble((i * 10) + "")));
                    }
                };

                List<String> options2Items = new ArrayList<String>() {
                    {
                        for (int i = 1; i < 5; i++)
                            add((i * 15) + "");
                    }
                };

                List<String> options3Items = new ArrayList<String>() {
                    {
                        add("分钟");
                    }
                };

                OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置

                        selectMoney = options1 * 10;
                        // Price index 3 gives 30 and interval index 2 gives (2 + 1) * 15 = 45,
                        // shown as "¥30.00/45分钟".
                        selectInteval = (option2 + 1) * 15;

                        mBinding.get().consultantEdit.setText("¥" + String.format("%.2f",Double.parseDouble(selectMoney + "")) + "/" + selectInteval + "分钟");
                    }
                }).build();
                pvNoLinkOptions.setNPicker(options1Items, options2Items, options3Items);
                pvNoLinkOptions.show();
            }
        });

        // Confirming saves the description at once through changeDescription, apart from Save. A
        // blank entry shows a toast and sends nothing, though it still overwrites the description
        // field.
        mBinding.get().personalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                final EditText et = new EditText(getActivity());
                et.setText(mBinding.get().personalText.getText().toString().trim());
                new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.personal_des))
                        .setView(et)
                        .setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                description = et.getText().toString().trim();
                                if (TextUtils.isEmpty(description)){
                                    Toast.makeText(getActivity(), "个人简介不能为空", Toast.LENGTH_SHORT).show();
                                } else {
                                    changeDescription();
                                }
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), null)
                        .show();
            }
        });
    }

    /**
     * Passes the current user id for both arguments and shows the average as text and as a star
     * rating.
     */
    private void loadScore(){
        ObservedApiOperation<ConsultationScoreResponse> operation =
                mViewModel.getDoctorScore(aPref.getUser().getUserId(), aPref.getUser().getUserId());
        operation.complete().observe(this, consultationScoreResponse -> {
            String status = consultationScoreResponse != null ? consultationScoreResponse.getStatus() : null;
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                ConsultationScore consultationScore = consultationScoreResponse.getData();
                if (consultationScore != null){
                    // Pattern "0.0" keeps one decimal, so 4.67 shows "4.7"; the rating bar gets
                    // the unrounded value.
                    DecimalFormat df = new DecimalFormat("0.0");
                    mBinding.get().scoreTxt.setText(df.format(consultationScore.getAvg_score()));
                    mBinding.get().star.setRating(consultationScore.getAvg_score());
                }
            } else if (mProgress != null) {
                mProgress.dismiss();
            }
        });
        operation.send();
    }

    /**
     * On success the cached user is updated and saved and the text view shows the new description;
     * on failure the old text stays.
     */
    private void changeDescription() {
        User user =  aPref.getUser();
        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
        ObservedApiOperation<CommonResponse> operation = mViewModel.changeDescription(new DescriptionRequest(description, user.getUserId()));
        operation.complete().observe(this, commonResponse -> {
            String status = commonResponse != null ? commonResponse.getStatus() : null;
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                user.setDescription(description);
                aPref.saveUser(user);
                mProgress.dismiss();

                mBinding.get().personalText.setText(description);
            } else {
                mProgress.dismiss();
                mViewModel.setIsLoading(false);
                if (commonResponse != null) {
                    Toast.makeText(getActivity(), commonResponse.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
        operation.send();
    }

    /**
     * A date later than now is rejected with a toast; otherwise selectDateString becomes the
     * DateUtils.date2UTC string and the field shows the date in the app-language pattern.
     */
    private void showDatePicker() {
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                if (date.compareTo(new Date()) > 0) {
                    Toast.makeText(getActivity(), getString(R.string.select_time_warning), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        selectDateString = DateUtils.date2UTC(date);

                        String formatString = "MM/dd/yyyy";
                        if (AppUtil.isChinese(getActivity())) {
                            formatString = "yyyy年MM月dd日";
                        }

                        String dateString = DateUtils.dateToString(date, formatString);

                        mBinding.get().birthdayEdit.setText(dateString);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).build();

        try {
            Calendar calendar = Calendar.getInstance();
            // If parsing the stored string with this pattern throws ParseException, setDate is
            // skipped.
            calendar.setTime(DateUtils.stringToDate(selectDateString, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
            pvTime.setDate(calendar);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        pvTime.show();
    }

    /**
     * On success sets headResponseFid and reloads the avatar; the id reaches the server only
     * through the next save. When OssConfig reports the credentials expired, HomeActivity renews
     * them first, and a failed renewal just closes the dialog without a message.
     */
    private void uploadImage(String path) {
        mProgress = ProgressDialog.show(getActivity(), "", "上传中......", true);
        if (OssConfig.getInstance().checkOssExpired()) {

            HomeActivity homeActivity = (HomeActivity) mActivity;
            homeActivity.initOssClient(new MyCallBack() {
                @Override
                public void UpdateOssTokenCallBack(boolean isSuccess) {
                    if (isSuccess) {
                        ObservedApiOperation<UploadResponse> operation = mViewModel.uploadImage(path);
                        // Observed with the activity as lifecycle owner; both outcomes close the
                        // dialog, and a failed upload leaves the preview in headerImg while
                        // headResponseFid keeps its old id.
                        operation.complete().observe(getActivity(), uploadResponse -> {
                            if (uploadResponse.isSuccess()) {
                                headResponseFid = uploadResponse.getFid();
                                setImage();
                            } else {
                                Toast.makeText(mActivity, getResources().getString(R.string.upload_image_failure), Toast.LENGTH_LONG).show();
                            }
                            mProgress.dismiss();
                        });
                        operation.send();
                    } else {
                        mProgress.dismiss();
                    }
                }
            });
        } else {
            // Same handling as the renewed path, used while the credentials are still valid.
            ObservedApiOperation<UploadResponse> operation = mViewModel.uploadImage(path);
            operation.complete().observe(getActivity(), uploadResponse -> {
                if (uploadResponse.isSuccess()) {
                    headResponseFid = uploadResponse.getFid();
                    setImage();
                } else {
                    Toast.makeText(mActivity, getResources().getString(R.string.upload_image_failure), Toast.LENGTH_LONG).show();
                }
                mProgress.dismiss();
            });
            operation.send();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds mViewModel to layout variable id 2 and applies pending bindings immediately.
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }

    /**
     * The clear holds only until applyData runs again, which reloads the stored user's stateId
     * since HomeActivity no longer holds a state.
     */
    private void clearStateData() {
        selectStateId = 0;
        ((HomeActivity) mActivity).setSelectedStateModel(null);
        mBinding.get().stateEdit.setText("");
    }
}
