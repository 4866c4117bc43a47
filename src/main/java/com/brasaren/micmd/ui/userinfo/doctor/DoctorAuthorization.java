/*
 * Lets a doctor review and edit a verification profile (photo, gender, area, institution, job
 * title, specialty, skill labels, NPI, description) and submit it. onCreateView obtains the view
 * model, inflates the binding, routes every tappable row to onClick, loads the stored user, and
 * setData copies that user into the view-model labels and into plain id fields. Each picker or
 * popup updates an id field together with its display label. Popups keep a pending selection that
 * reaches the id field only through their done button. commit() checks those fields in a fixed
 * order, builds a DoctorAuthoriza request, sends it, and leaves the screen when the reply status
 * is "success".
 */
package com.brasaren.micmd.ui.userinfo.doctor;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.example.library.FlowAdapter;
import com.fangying.actionsheet.ActionSheet;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.OssConfig;
import com.brasaren.micmd.data.api.request.DoctorAuthoriza;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.UploadResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.DoctorAuthorizationViewBinding;
import com.brasaren.micmd.databinding.GoodAtPopWindowBinding;
import com.brasaren.micmd.databinding.OrganzitionPopWindowBinding;
import com.brasaren.micmd.databinding.SpecialityPopWindowBinding;
import com.brasaren.micmd.model.CountryModel;
import com.brasaren.micmd.model.JobTitleModel;
import com.brasaren.micmd.model.LabelModel;
import com.brasaren.micmd.model.MechanismModel;
import com.brasaren.micmd.model.SpecialtyModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.userinfo.doctor.adaptor.GoodAtPopAadptor;
import com.brasaren.micmd.ui.userinfo.doctor.adaptor.OrganizationPopAdaptor;
import com.brasaren.micmd.ui.userinfo.doctor.adaptor.SpecialityPopAdaptor;
import com.brasaren.micmd.util.AppLogger;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.GlideCacheUtil;
import com.brasaren.micmd.util.MyCallBack;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds the editable profile as plain fields (cityId, sexId, imgFileId, organizationId, titleId,
 * specialityId, goodAtIds), which commit() sends; the view model supplies only name, NPI and
 * description, plus the display labels.
 */
public class DoctorAuthorization extends BaseFragment implements View.OnClickListener {
    @Inject
    ViewModelProvider.Factory factory;
    private DoctorAuthorizationViewModel mViewModel;
    /**
     * Every access to the binding goes through get(); the wrapper is created once per
     * onCreateView.
     */
    private AutoClearedValue<DoctorAuthorizationViewBinding> mBinding;
    @Inject
    AppPreferences mPref;
    /**
     * Loaded from preferences in onCreateView before setData runs, because setData dereferences it
     * without a null check.
     */
    private User user;
    /**
     * cityId stays 0 until an area is known, and commit() rejects any value <= 0; sexId uses 1 for
     * 男 and 0 for 女, matching selectedGender and setData.
     */
    private int cityId = 0, sexId = 0;
    /**
     * Starts as the user's stored head value and is replaced by the fid returned from a successful
     * upload; commit() rejects it when empty.
     */
    private String imgFileId = "";
    /**
     * Like titleId and specialityId below, 0 means unset and fails commit().
     */
    private int organizationId = 0;
    private int titleId = 0;
    private int specialityId = 0;
    /**
     * Comma-separated label ids, for example "3,7"; it is parsed in selectedGoodAt, rebuilt by the
     * label popup's done button, and sent as is.
     */
    private String goodAtIds = "";
    private ActionSheet actionSheet;
    private OrganizationPopAdaptor organizationPopAdaptor;
    private ProgressDialog mProgress;
    private PopupWindow organzitionPop, specialtyPop;
    /**
     * Pending choices inside the institution and specialty popups; they reach organizationId or
     * specialityId only when done is tapped.
     */
    private int selectedOrganzationId, selectedSpecialityId;
    /**
     * The institution adapter keeps this same list instance, so reSetOrganizationData refills it
     * in place instead of replacing it, letting notifyDataSetChanged show the new contents.
     */
    private List<MechanismModel> organizationData = new ArrayList<>();
    private String organizationSearchText = "";
    private SpecialityPopAdaptor specialityPopAdaptor;
    private List<SpecialtyModel> specialityData = new ArrayList<>();
    private String specialitySearchText = "";
    private List<LabelModel> goodAtData = new ArrayList<>();
    /**
     * Pending label ids as strings while the label popup is open, compared against String.valueOf
     * of each LabelModel id.
     */
    private List<String> selectedGoodAtIds = new ArrayList<>();
    private GoodAtPopAadptor goodAtPopAadptor;
    private PopupWindow goodAtPop;

    /**
     * Public no-argument constructor so the dependency injector can create the fragment.
     */
    @Inject
    public DoctorAuthorization() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view model must exist before setData, which writes its observable fields.
        mViewModel = ViewModelProviders.of(this, factory).get(DoctorAuthorizationViewModel.class);
        DoctorAuthorizationViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.doctor_authorization_view, container, false);
        mBinding = new AutoClearedValue<>(this, binding);
        mBinding.get().photoLy.setOnClickListener(this);
        mBinding.get().sexLy.setOnClickListener(this);
        mBinding.get().areaLy.setOnClickListener(this);
        mBinding.get().orgranzitionLy.setOnClickListener(this);
        mBinding.get().titleLy.setOnClickListener(this);
        mBinding.get().specialtyLy.setOnClickListener(this);
        mBinding.get().goodAt.setOnClickListener(this);
        mBinding.get().navBack.setOnClickListener(this);
        mBinding.get().commit.setOnClickListener(this);
        // Must run before setData, which reads every field of this user.
        user = mPref.getUser();
        setData();
        return binding.getRoot();
    }

    /**
     * Status 0 changes the button to the submit label and sets a prompt, 1 sets an under-review
     * notice, 2 hides the warning row, and 3 sets a failure reason. Any other value keeps the
     * default button label and sets no warning text.
     */
    private void setData() {
        mBinding.get().commit.setText("修改");
        switch (user.getIsVerified()) {
            case 0:
                mViewModel.warningLbl.set("请提供以下认证信息，为了您有更好问诊的用户体验");
                mBinding.get().commit.setText("提交");
                break;
            case 1:
                mViewModel.warningLbl.set("后台审核人员正在认真审核您的资料，请耐心等待");
                break;
            case 2:
                mBinding.get().warningLy.setVisibility(View.GONE);
                break;
            case 3:
                mViewModel.warningLbl.set("认证失败" + "\n" + "理由:您提交的资料不在我们的数据库内");
                break;
        }

        // Each display label is resolved from cached data by id, and the id is copied to its
        // field, so an untouched profile can be resubmitted unchanged.
        mViewModel.name.set(user.getFullName());
        mViewModel.npiLbl.set(user.getNpi());
        GlideCacheUtil.loadPic(getActivity(), user.getHead(), R.mipmap.select_role_patient, mBinding.get().photo);
        // Seeding imgFileId from the existing head lets commit() pass without a new upload.
        imgFileId = user.getHead();
        // Gender 1 shows 男 and any other value shows 女, while sexId keeps the raw stored value.
        mViewModel.sexLbl.set(user.getGender() == 1 ? "男" : "女");
        sexId = user.getGender();
        mViewModel.areaLbl.set(AppPreferences.getCountry(getActivity(), user.getStateId()));
        cityId = user.getStateId();
        mViewModel.orgranzition.set(AppPreferences.getCacheMechanismById(getActivity(), user.getMedicalInstitutionsId()));
        organizationId = user.getMedicalInstitutionsId();
        mViewModel.titleLbl.set(AppPreferences.getCacheJobTitleById(getActivity(), user.getJobTitleId()));
        titleId = user.getJobTitleId();
        mViewModel.specialityLbl.set(AppPreferences.getCacheSpecialtyById(getActivity(), user.getSpecialtyId()));
        specialityId = user.getSpecialtyId();
        goodAtIds = user.getLabelIds();
        // Must follow the goodAtIds assignment, since setLabelUI reads that field.
        setLabelUI();
        mViewModel.descLbl.set(user.getDescription());
    }

    /**
     * Renders goodAtIds as tags. Cached lookup turns the id string into names, the flow layout is
     * cleared, and a new adapter inflates one item view per name. It runs at setup and again after
     * the label popup's done button.
     */
    private void setLabelUI() {
        List<String> goodAtStrs = AppPreferences.getCacheLabelByIds(getActivity(), goodAtIds);
        // Clearing first prevents tags from a previous selection from staying beside the new ones.
        mBinding.get().labelContent.removeAllViews();
        mBinding.get().labelContent.
                setAdapter(new FlowAdapter(goodAtStrs) {
                    @Override
                    public View getView(int i) {
                        // Inflating with a null parent leaves layout params to the flow layout
                        // that receives the view.
                        View view = LayoutInflater.from(getActivity()).
                                inflate(R.layout.flowlayout_view_item, null);
                        TextView tvAttrTag = (TextView) view.findViewById(R.id.content_txt);
                        tvAttrTag.setText(goodAtStrs.get(i));
                        return view;
                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view model to the layout and runs pending bindings at once, so the labels set
        // in setData appear on the first frame.
        mBinding.get().setVariable(1, mViewModel);
        mBinding.get().executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard before any action so it does not cover the pickers or popups.
        hideKeyboard();
        switch (v.getId()) {
            case R.id.area_ly:
                selectedArea();
                break;
            case R.id.commit:
                commit();
                break;
            case R.id.good_at:
                selectedGoodAt();
                break;
            case R.id.nav_back:
                // Leaves without saving; edits kept only in fields are discarded with the
                // fragment.
                getFragmentManager().popBackStack();
                break;
            case R.id.orgranzition_ly:
                selectedOrganzition();
                break;
            case R.id.photo_ly:
                selectedHeaderImage();
                break;
            case R.id.sex_ly:
                selectedGender();
                break;
            case R.id.specialty_ly:
                selectedSpecialty();
                break;
            case R.id.title_ly:
                selectedTitle();
                break;
        }
    }

    /**
     * Does nothing when the cached title list is null or empty. It builds a name list in the same
     * order as titleModels, so the picker index options1 picks both the label and the id.
     */
    private void selectedTitle() {
        if (AppPreferences.getJobTitleData(getActivity()) != null &&
                AppPreferences.getJobTitleData(getActivity()).size() > 0) {
            List<JobTitleModel> titleModels = AppPreferences.getJobTitleData(getActivity());
            List<String> titleStrs = new ArrayList<>();
            for (JobTitleModel titleModel : titleModels) {
                titleStrs.add(titleModel.getTitle_level());
            }
            OptionsPickerView cityPicker = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    mViewModel.titleLbl.set(titleStrs.get(options1));
                    titleId = titleModels.get(options1).getId();
                }
            }).build();
            cityPicker.setPicker(titleStrs);
            cityPicker.show();
        }
    }

    /**
     * Builds a two-level state/city picker from the children of the first cached top-level entry.
     * Names and ids sit in parallel nested lists, so (options1, options2) indexes both. Example:
     * state A with cities X and Y gives [X, Y] and their ids, and choosing (0, 1) sets cityId to
     * Y's id and the label to "A/Y".
     */
    private void selectedArea() {
        if (AppPreferences.getCacheCityData(getActivity()) != null &&
                AppPreferences.getCacheCityData(getActivity()).size() > 0) {
            // Only the first top-level entry's children are offered as states.
            List<CountryModel> countryModels = AppPreferences.getCacheCityData(getActivity()).get(0).getSon();
            List<String> states = new ArrayList<>();
            List<List<String>> citys = new ArrayList<>();
            List<List<Integer>> cityIds = new ArrayList<>();
            for (CountryModel countryModel : countryModels) {
                states.add(countryModel.getChineseName());
                List<String> cityNames = new ArrayList<>();
                List<Integer> cityIdList = new ArrayList<>();
                if (countryModel.getSon() != null && countryModel.getSon().size() > 0) {
                    for (CountryModel model : countryModel.getSon()) {
                        cityNames.add(model.getChineseName());
                        cityIdList.add(model.getCountryId());
                    }
                } else {
                    // a state without cities is offered as its own single city
                    cityNames.add(countryModel.getChineseName());
                    cityIdList.add(countryModel.getCountryId());
                }
                citys.add(cityNames);
                cityIds.add(cityIdList);
            }

            OptionsPickerView cityPicker = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The id comes from the parallel id list, not from the name, so duplicate
                    // names cannot pick the wrong entry.
                    cityId = cityIds.get(options1).get(options2);
                    String stateName = states.get(options1);
                    String cityName = citys.get(options1).get(options2);
                    // A one-entry city list shows only the state name. This covers both a state
                    // without cities and a state with exactly one real city, though in the second
                    // case cityId is the city's id.
                    if (cityIds.get(options1).size() == 1) {
                        mViewModel.areaLbl.set(stateName);
                    } else {
                        mViewModel.areaLbl.set(stateName + "/" + cityName);
                    }
                }
            }).build();
            cityPicker.setPicker(states, citys);
            cityPicker.show();
        }

    }

    /**
     * Builds a gender action sheet; it is stored in a field so that each item listener can dismiss
     * the sheet that holds it.
     */
    private void selectedGender() {
        actionSheet = new ActionSheet.DialogBuilder(getActivity())
                .setCancelTextColor(Color.BLUE)   //"取消"按钮字体颜色
                .setSheetTextColor(Color.BLUE)   //除"取消"按钮外，其余按钮字体颜色
                .setCancel(getResources().getString(R.string.cancel))    //"取消"按钮文字
                .setSheetTextSize(13)    //除"取消"按钮外，其余按钮字体大小
                .setCancelTextSize(13)   //"取消"按钮字体大小
                .addSheet("男", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionSheet.dismiss();
                        // Sets the id and the label together so that commit() and the screen
                        // agree.
                        sexId = 1;
                        mViewModel.sexLbl.set("男");
                    }
                })
                .addSheet("女", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionSheet.dismiss();
                        sexId = 0;
                        mViewModel.sexLbl.set("女");
                    }
                }).addCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionSheet.dismiss();
                    }
                }).create();
    }

    /**
     * selected header image
     */
    private void selectedHeaderImage() {
        // Offers camera or single-image album selection; both paths preview the local file in the
        // photo view and then pass its path to uploadImage.
        actionSheet = new ActionSheet.DialogBuilder(getActivity())
                .setCancelTextColor(Color.BLUE)   //"取消"按钮字体颜色
                .setSheetTextColor(Color.BLUE)   //除"取消"按钮外，其"拍照"、"相册"按钮字体颜色
                .setCancel(getResources().getString(R.string.cancel))    //"取消"按钮文字
                .setSheetTextSize(13)    //"拍照"、"相册"按钮字体大小
                .setCancelTextSize(13)   //"取消"按钮字体大小
                .addSheet(getResources().getString(R.string.take_photo), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        actionSheet.dismiss();
                        Album.camera(getActivity())
                                .image().onResult(new Action<String>() {
                            @Override
                            public void onAction(@NonNull String result) {
                                AppLogger.d(result);
                                Glide.with(DoctorAuthorization.this).
                                        load(result).into(mBinding.get().photo);
                                uploadImage(result);
                            }
                        }).start();
                    }
                })
                .addSheet(getResources().getString(R.string.album_select), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        actionSheet.dismiss();
                        Album.image(getActivity())
                                .singleChoice().onResult(new Action<ArrayList<AlbumFile>>() {
                            @Override
                            public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                // The album is opened in single-choice mode, and the code takes
                                // the first entry as the chosen image.
                                AppLogger.d(result.get(0).getPath());
                                Glide.with(DoctorAuthorization.this).
                                        load(result.get(0).getPath()).into(mBinding.get().photo);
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
     * Shows a blocking progress dialog, then uploads either after refreshing expired OSS
     * credentials or straight away. On success imgFileId becomes the returned fid and the photo
     * reloads from it. On failure a toast appears and imgFileId keeps its previous value. The
     * dialog is dismissed in every branch, including a failed credential refresh, which shows no
     * message.
     */
    private void uploadImage(String filePath) {
        mProgress = ProgressDialog.show(getActivity(), "", "上传中......", true);
        if (OssConfig.getInstance().checkOssExpired()) {
            // refresh the OSS token first, then upload
            HomeActivity homeActivity = (HomeActivity) mActivity;
            homeActivity.initOssClient(new MyCallBack() {
                @Override
                public void UpdateOssTokenCallBack(boolean success) {
                    if (success) {
                        ObservedApiOperation<UploadResponse> upload = mViewModel.uploadImage(filePath);
                        // Observed with the activity as lifecycle owner, so the result can still
                        // arrive while this fragment's view is gone.
                        upload.complete().observe(getActivity(), uploadResponse -> {
                            if (uploadResponse.isSuccess()) {
                                // Replaces the local path preview with the server copy, so the
                                // photo shown matches what commit() will send.
                                imgFileId = uploadResponse.getFid();
                                GlideCacheUtil.loadPic(getActivity(), imgFileId, R.mipmap.select_role_patient, mBinding.get().photo);
                            } else {
                                Toast.makeText(mActivity, getResources().getString(R.string.upload_image_failure), Toast.LENGTH_LONG).show();
                            }
                            mProgress.dismiss();
                        });
                        upload.send();
                    } else {
                        mProgress.dismiss();
                    }
                }
            });

        } else {
            // Same upload and handling as the refreshed-token branch, used when the current OSS
            // credentials have not expired.
            ObservedApiOperation<UploadResponse> upload = mViewModel.uploadImage(filePath);
            upload.complete().observe(getActivity(), uploadResponse -> {
                if (uploadResponse.isSuccess()) {
                    imgFileId = uploadResponse.getFid();
                    GlideCacheUtil.loadPic(getActivity(), imgFileId, R.mipmap.select_role_patient, mBinding.get().photo);
                } else {
                    Toast.makeText(mActivity, getResources().getString(R.string.upload_image_failure), Toast.LENGTH_LONG).show();
                }
                mProgress.dismiss();
            });
            upload.send();
        }
    }

    /**
     * Refills organizationData from the cache, keeping entries whose name contains
     * organizationSearchText case-insensitively and flagging only the one whose id equals
     * selectedOrganzationId. An empty search matches every entry, because contains("") is true.
     */
    private void reSetOrganizationData() {
        organizationData.clear();
        for (MechanismModel mechanismDatum : AppPreferences.getCacheMechanismData(getActivity())) {
            if (mechanismDatum.getName().toLowerCase().contains(organizationSearchText.toLowerCase())) {
                if (mechanismDatum.getId() == selectedOrganzationId) {
                    mechanismDatum.setSelected(true);
                } else {
                    mechanismDatum.setSelected(false);
                }
                organizationData.add(mechanismDatum);
            }
        }
    }

    /**
     * Opens a full-screen institution chooser. It dismisses any earlier popup, resets the pending
     * id to the saved organizationId, clears the search, builds the list, wires back, done, item
     * and search handlers, and shows the window.
     */
    private void selectedOrganzition() {
        if (organzitionPop != null) {
            organzitionPop.dismiss();
        }
        if (organizationPopAdaptor != null) {
            organizationPopAdaptor = null;
        }
        // Resetting here discards a pending choice left from a popup that was closed without done.
        selectedOrganzationId = organizationId;
        organizationSearchText = "";
        reSetOrganizationData();
        OrganzitionPopWindowBinding popBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.organzition_pop_window, null, false);
        popBinding.navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopWindwow();
                // Back discards the pending choice and restores the label from the saved id.
                selectedOrganzationId = organizationId;
                mViewModel.orgranzition.set(AppPreferences.getCacheMechanismById(getActivity(), organizationId));
            }
        });
        popBinding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopWindwow();
                // Done is the only handler in this popup that writes organizationId. Closing the
                // window any other way leaves it unchanged.
                organizationId = selectedOrganzationId;

                mViewModel.orgranzition.set(AppPreferences.getCacheMechanismById(getActivity(), organizationId));
            }
        });
        organizationPopAdaptor = new OrganizationPopAdaptor(getActivity(), organizationData);
        popBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        popBinding.recyclerView.setAdapter(organizationPopAdaptor);
        organizationPopAdaptor.setLitener(new OrganizationPopAdaptor.ItemClickLitener() {
            @Override
            public void itemClick(MechanismModel model) {
                // The rebuild right after recomputes every flag from selectedOrganzationId, which
                // clears the previously selected item and keeps the choice single.
                model.setSelected(true);
                selectedOrganzationId = model.getId();
                reSetOrganizationData();
                organizationPopAdaptor.notifyDataSetChanged();
            }
        });
        popBinding.searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke refilters from the full cache. The pending selection survives
                // because selectedOrganzationId is not touched here.
                organizationSearchText = String.valueOf(charSequence);
                reSetOrganizationData();
                organizationPopAdaptor.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Full-screen and focusable so the search field can take input; the background drawable
        // together with outside touch lets touches outside the content dismiss the window.
        organzitionPop = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        organzitionPop.setFocusable(true);
        organzitionPop.setBackgroundDrawable(new BitmapDrawable());
        organzitionPop.setOutsideTouchable(true);
        organzitionPop.setTouchable(true);
        organzitionPop.setAnimationStyle(R.style.bottom_popwindow);
        organzitionPop.showAtLocation(popBinding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * Same filter-and-flag rebuild as the institution list, matching on the Mandarin specialty
     * name and comparing user_specialty_id with selectedSpecialityId.
     */
    private void reSetSpecialtyData() {
        specialityData.clear();
        for (SpecialtyModel specialtyModel : AppPreferences.getCacheSpecialtyData(getActivity())) {
            if (specialtyModel.getSpecialty_mandarin().toLowerCase()
                    .contains(specialitySearchText.toLowerCase())) {
                if (specialtyModel.getUser_specialty_id() == selectedSpecialityId) {
                    specialtyModel.setSelected(true);
                } else {
                    specialtyModel.setSelected(false);
                }
                specialityData.add(specialtyModel);
            }
        }
    }

    /**
     * Mirrors selectedOrganzition for specialties: the pending id starts from specialityId, and
     * only done copies it back.
     */
    private void selectedSpecialty() {
        if (specialtyPop != null) {
            specialtyPop.dismiss();
        }
        if (specialityPopAdaptor != null) {
            specialityPopAdaptor = null;
        }
        selectedSpecialityId = specialityId;
        specialitySearchText = "";
        reSetSpecialtyData();
        SpecialityPopWindowBinding popBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.speciality_pop_window, null, false);
        popBinding.navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopWindwow();
                // Back restores the pending id and label from the saved specialityId.
                selectedSpecialityId = specialityId;
                mViewModel.specialityLbl.set(AppPreferences.getCacheSpecialtyById(getActivity(), specialityId));
            }
        });
        popBinding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopWindwow();
                // Done commits the pending specialty, and the label is then resolved from the
                // cache by that id.
                specialityId = selectedSpecialityId;
                mViewModel.specialityLbl.set(AppPreferences.getCacheSpecialtyById(getActivity(), specialityId));
            }
        });
        specialityPopAdaptor = new SpecialityPopAdaptor(getActivity(), specialityData);
        popBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        popBinding.recyclerView.setAdapter(specialityPopAdaptor);
        specialityPopAdaptor.setLitener(new SpecialityPopAdaptor.ItemClickLitener() {
            @Override
            public void itemClick(SpecialtyModel model) {
                // The rebuild recomputes all flags from the new pending id, so earlier selections
                // are cleared.
                model.setSelected(true);
                selectedSpecialityId = model.getUser_specialty_id();
                reSetSpecialtyData();
                specialityPopAdaptor.notifyDataSetChanged();
            }
        });
        popBinding.searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                specialitySearchText = String.valueOf(charSequence);
                reSetSpecialtyData();
                specialityPopAdaptor.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        specialtyPop = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        specialtyPop.setFocusable(true);
        specialtyPop.setBackgroundDrawable(new BitmapDrawable());
        specialtyPop.setOutsideTouchable(true);
        specialtyPop.setTouchable(true);
        specialtyPop.setAnimationStyle(R.style.bottom_popwindow);
        specialtyPop.showAtLocation(popBinding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * Lists every cached label with no search filter, marking each one whose id, as a string,
     * appears in selectedGoodAtIds; several labels can be marked at once.
     */
    public void resetGoodAtData() {
        goodAtData.clear();
        for (LabelModel labelDatum : AppPreferences.getCacheLabelData(getActivity())) {
            if (selectedGoodAtIds.contains(String.valueOf(labelDatum.getId()))) {
                labelDatum.setSelected(true);
            } else {
                labelDatum.setSelected(false);
            }
            goodAtData.add(labelDatum);
        }
    }

    /**
     * Opens a multi-select label chooser. It parses goodAtIds into selectedGoodAtIds and skips
     * empty pieces, so "" gives an empty list and "3,,7" gives ["3", "7"].
     */
    private void selectedGoodAt() {
        if (goodAtPop != null) {
            goodAtPop.dismiss();
        }
        if (goodAtPopAadptor != null) {
            goodAtPopAadptor = null;
        }
        selectedGoodAtIds.clear();
        for (String goodAtId : goodAtIds.split(",")) {
            if (!TextUtils.isEmpty(goodAtId)) {
                selectedGoodAtIds.add(goodAtId);
            }
        }
        resetGoodAtData();
        GoodAtPopWindowBinding popBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.good_at_pop_window, null, false);
        popBinding.navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopWindwow();
                // Back clears only the pending list; goodAtIds stays as it was and is parsed again
                // on the next open.
                selectedGoodAtIds.clear();
            }
        });
        popBinding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopWindwow();
                // Joins the pending ids with commas in list order, so ["3", "7"] becomes "3,7" and
                // an empty list becomes "", which commit() rejects.
                String ids = "";
                goodAtIds = "";
                for (String selectedGoodAtId : selectedGoodAtIds) {
                    if (ids.length() > 0) {
                        ids += ",";
                    }
                    ids += selectedGoodAtId;
                }
                goodAtIds = ids;
                setLabelUI();
            }
        });
        goodAtPopAadptor = new GoodAtPopAadptor(getActivity(), goodAtData);
        popBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        popBinding.recyclerView.setAdapter(goodAtPopAadptor);
        goodAtPopAadptor.setLitener(new GoodAtPopAadptor.ItemClickLitener() {
            @Override
            public void itemClick(LabelModel model) {
                // Toggles the tapped label. Removal works by string value, and additions append,
                // so the saved order is the initial order followed by the order of taps.
                if (model.isSelected()) {
                    model.setSelected(false);
                    selectedGoodAtIds.remove("" + model.getId());
                } else {
                    model.setSelected(true);
                    selectedGoodAtIds.add("" + model.getId());
                }
                // Rebuilding from the cache after the toggle keeps the flags consistent with
                // selectedGoodAtIds.
                resetGoodAtData();
                goodAtPopAadptor.notifyDataSetChanged();
            }
        });
        goodAtPop = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        goodAtPop.setFocusable(true);
        goodAtPop.setBackgroundDrawable(new BitmapDrawable());
        goodAtPop.setOutsideTouchable(true);
        goodAtPop.setTouchable(true);
        goodAtPop.setAnimationStyle(R.style.bottom_popwindow);
        goodAtPop.showAtLocation(popBinding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * Dismisses whichever of the three popups exist; every back and done handler calls it instead
     * of dismissing its own window.
     */
    private void dismissPopWindwow() {
        if (organzitionPop != null) {
            organzitionPop.dismiss();
        }
        if (specialtyPop != null) {
            specialtyPop.dismiss();
        }
        if (goodAtPop != null) {
            goodAtPop.dismiss();
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast: photo, name,
     * area, NPI presence, NPI length, institution, title, specialty, labels, description. Only
     * when all pass does it build and send the request.
     */
    private void commit() {
        if (TextUtils.isEmpty(imgFileId)) {
            Toast.makeText(getActivity(), "请选择头像", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mViewModel.name.get())) {
            Toast.makeText(getActivity(), "请输入真实姓名", Toast.LENGTH_SHORT).show();
        } else if (cityId <= 0) {
            Toast.makeText(getActivity(), "请选择地区", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mViewModel.npiLbl.get())) {
            Toast.makeText(getActivity(), "请输入24-27位行医资格证号", Toast.LENGTH_SHORT).show();
        } else if (mViewModel.npiLbl.get().length() > 27 || mViewModel.npiLbl.get().length() < 24) {
            Toast.makeText(getActivity(), "请输入24-27位行医资格证号", Toast.LENGTH_SHORT).show();
        } else if (organizationId <= 0) {
            Toast.makeText(getActivity(), "请选择医疗机构", Toast.LENGTH_SHORT).show();
        } else if (titleId <= 0) {
            Toast.makeText(getActivity(), "请选择职称", Toast.LENGTH_SHORT).show();
        } else if (specialityId <= 0) {
            Toast.makeText(getActivity(), "请选择科室", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(goodAtIds)) {
            Toast.makeText(getActivity(), "请选择擅长项目", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mViewModel.descLbl.get())) {
            Toast.makeText(getActivity(), "请输入您的个人简介", Toast.LENGTH_SHORT).show();
        } else {
            DoctorAuthoriza doctorAuthoriza = new DoctorAuthoriza();
            doctorAuthoriza.setFull_name(mViewModel.name.get());
            doctorAuthoriza.setDescription(mViewModel.descLbl.get());
            doctorAuthoriza.setGender(sexId);
            doctorAuthoriza.setHead(imgFileId);
            doctorAuthoriza.setJob_title(titleId);
            doctorAuthoriza.setLabel(goodAtIds);
            doctorAuthoriza.setMedical_institutions(organizationId);
            doctorAuthoriza.setNpi(mViewModel.npiLbl.get());
            doctorAuthoriza.setState_id(cityId);
            doctorAuthoriza.setUser_specialty_id(specialityId);
            mProgress = ProgressDialog.show(getActivity(), "", "提交中...", true);
            // The user id is read from preferences again at send time rather than from the user
            // field loaded at startup.
            ObservedApiOperation<CommonResponse> doctorCert = mViewModel.doctorCert(mPref.getUser().getUserId(), doctorAuthoriza);
            doctorCert.complete().observe(getActivity(), commonResponse -> {
                mProgress.dismiss();
                // A null response or any status other than exactly "success" keeps the screen
                // open; a toast with the server message appears only when a response exists.
                // Success pops the fragment.
                String status = commonResponse != null ? commonResponse.getStatus() : null;
                if (TextUtils.isEmpty(status) || !status.equals("success")) {
                    if (commonResponse != null) {
                        Toast.makeText(mActivity, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    getFragmentManager().popBackStack();
                }
            });
            doctorCert.send();
        }
    }
}
