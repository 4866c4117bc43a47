/*
 * Shows a searchable list of doctors. onCreateView wires the back button, the search box and the
 * recycler view, then fetches specialties and the full doctor list through DoctorViewModel. Each
 * successful doctor load refills doctorsOri, the unfiltered copy, then replays the stored search
 * text through searchListener so that doctors, the list the adaptor shows, matches the current
 * query. A doctor matches the search by display name or by the name of their specialty. A
 * registered receiver reloads the list on refresh_middle_recycle, and tapping a row stacks a
 * DoctorDetailNewFragment on top.
 */
package com.brasaren.micmd.ui.dashboard.doctor;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.DoctorListResponse;
import com.brasaren.micmd.data.api.response.SpecialtyResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.DoctorFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.DoctorModel;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fields are set through DoctorFragment_MembersInjector; factory is used in onCreateView, so
 * injection has to happen before the view is created.
 */
@ActivityScope
public class DoctorFragment extends BaseFragment {

    @Inject
    AppPreferences appPre;

    @Inject
    ViewModelProvider.Factory factory;

    private DoctorViewModel mViewModel;
    private AutoClearedValue<DoctorFragmentBinding> mBinding;

    /**
     * Specialties from the last successful specialty request; shared with the adaptor and searched
     * by name in onQueryTextChange.
     */
    private List<MajorModel> majorModels = new ArrayList<>();
    private String searchText = "";
    private SearchView.OnQueryTextListener searchListener;

    private DoctorAdaptor doctorAdaptor;

    /**
     * doctors is the filtered list the adaptor displays and doctorsOri is the full result of the
     * last successful load; both are only changed in place, never reassigned, so they stay the
     * same objects handed to the adaptor.
     */
    private List<DoctorModel> doctors = new ArrayList<>();
    private List<DoctorModel> doctorsOri = new ArrayList<>();
    private ProgressDialog mProgress;

    @Inject
    public DoctorFragment() {}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((HomeActivity)getActivity()).hideDrawer(true);

        mViewModel = ViewModelProviders.of(this, factory).get(DoctorViewModel.class);
        DoctorFragmentBinding dataBinding = DataBindingUtil.inflate(inflater,R.layout.doctor_fragment,container,false);
        mBinding = new AutoClearedValue<>(this,dataBinding);

        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // Tells refresh_home listeners to reload, then returns to the previous fragment.
                Intent intent = new Intent("refresh_home");
                getActivity().sendBroadcast(intent);
                getFragmentManager().popBackStack();
            }
        });

        // Reaches the SearchView's private mSearchPlate field by reflection to restyle the query
        // box; if the field is missing or inaccessible, the exception is printed and the default
        // background stays.
        try{
            Field ownField=mBinding.get().searchView.getClass().getDeclaredField("mSearchPlate");
            ownField.setAccessible(true);
            View mView= (View) ownField.get(mBinding.get().searchView);
            mView.setBackgroundResource(R.drawable.search_border);
        }catch(Exception e){
            e.printStackTrace();
        }

        // Read once per view creation; decides whether specialties are matched by their Mandarin
        // or English name.
        final boolean isChinse = AppUtil.isChinese(getActivity());

        mBinding.get().searchView.setOnQueryTextListener(searchListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Kept so that a broadcast-triggered reload filters by the same text.
                searchText = s;
                doctors.clear();
                // Null or empty text shows the whole list; otherwise matching is case-insensitive
                // on the doctor's display name and on specialty names.
                if (s != null && s.length() > 0) {
                    for (DoctorModel doctorModel : doctorsOri) {
                        if (AppUtil.getUserName(getActivity(), doctorModel).toLowerCase().contains(s.toLowerCase())) {
                            doctors.add(doctorModel);
                        }
                    }
                    List<Integer> majorIds = new ArrayList<>();
                    for (MajorModel majorModel : majorModels) {
                        if (isChinse) {
                            if (majorModel.getMandarinName().toLowerCase().contains(s.toLowerCase())) {
                                majorIds.add(majorModel.getMajorId());
                            }
                        } else {
                            if (majorModel.getEnglishName().toLowerCase().contains(s.toLowerCase())) {
                                majorIds.add(majorModel.getMajorId());
                            }
                        }
                    }

                    // Example: typing "card" with a doctor whose name contains "card" and whose
                    // specialty is Cardiology matches that doctor twice; the contains check keeps
                    // them listed once.
                    for (Integer majorId : majorIds) {
                        for (DoctorModel doctorModel : doctorsOri) {
                            if (doctorModel.getSpecialtyId() == majorId) {
                                if (!doctors.contains(doctorModel)) {
                                    doctors.add(doctorModel);
                                }
                            }
                        }
                    }
                } else {
                    doctors.addAll(doctorsOri);
                }

                doctorAdaptor.notifyDataSetChanged();
                return false;
            }
        });


        mBinding.get().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adaptor receives the lists themselves, so the later clear and addAll calls followed
        // by notifyDataSetChanged are what update the screen.
        doctorAdaptor = new DoctorAdaptor(getActivity(), doctors, majorModels);
        mBinding.get().recyclerView.setAdapter(doctorAdaptor);
        doctorAdaptor.setItemClick(new DoctorAdaptor.ItemClick() {
            @Override
            public void itemClick(DoctorModel doctor, String major) {
                hideKeyboard();
                // Passes the tapped doctor and its specialty label; isHome is set to false for
                // this entry point.
                Bundle bundle = new Bundle();
                bundle.putSerializable("doctor",doctor);
                bundle.putString("major",major);
                bundle.putBoolean("isHome",false);

                DoctorDetailNewFragment doctorDetailFragment = new DoctorDetailNewFragment();
                doctorDetailFragment.setArguments(bundle);
                // add rather than replace leaves this fragment, with its list and search text,
                // underneath, so popping doctor_detail_page returns to the same filtered view;
                // commitAllowingStateLoss lets the transaction run even after state has been
                // saved.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.content_frame, doctorDetailFragment).addToBackStack("doctor_detail_page").commitAllowingStateLoss();
            }
        });


        ObservedApiOperation<SpecialtyResponse> op = mViewModel.getSpecialty();
        // Only a non-null response with status "success" replaces the specialties; any other
        // result leaves the previous list in place.
        op.complete().observe(this, specialtyResponse -> {
            String status = specialtyResponse != null ? specialtyResponse.getStatus() : null;
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                majorModels.clear();
                majorModels.addAll(specialtyResponse.getData());
                doctorAdaptor.notifyDataSetChanged();
            }
        });
        op.send();

        // Shown once here and dismissed by the first loadData result, whether it succeeds or
        // fails.
        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
        // An empty search text asks for all doctors; filtering is done locally afterwards.
        loadData("");

        registerBroadcast();
        return dataBinding.getRoot();
    }

    /**
     * Registered in onCreateView and unregistered in onDestroy.
     */
    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh_home");
        intentFilter.addAction("refresh_middle_recycle");

        getActivity().registerReceiver(broadcastReceiver, intentFilter);
    }

    private BroadcastReceiver broadcastReceiver  = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action reloads. It requests the full list so doctorsOri stays complete, and
            // the last search text filters it again.
            if(intent.getAction().equals("refresh_middle_recycle")){
                loadData("");
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
        }
    }

    private void loadData(String searchTextStr) {
        // Page 1 with size 3000 fetches the list in one request, which the local search then
        // filters.
        ObservedApiOperation<DoctorListResponse> operation = mViewModel.searchDoctorList(1, 3000, searchTextStr);
        operation.complete().observe(this, doctorListResponse -> {
            String status = doctorListResponse != null ? doctorListResponse.getStatus() : null;
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                mProgress.dismiss();
                doctorsOri.clear();
                doctors.clear();
                // An empty result leaves both lists cleared, so the screen shows no rows.
                if(doctorListResponse.getData().size() > 0){
                    doctorsOri.addAll(doctorListResponse.getData());
                    doctors.addAll(doctorListResponse.getData());
                }

                doctorAdaptor.notifyDataSetChanged();
                // Replays the stored query so a reload keeps the current filter; this needs
                // searchListener, which onCreateView sets before its first loadData call.
                searchListener.onQueryTextChange(searchText);
            } else {
                mProgress.dismiss();
            }
        });
        operation.send();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding variable id of the view model
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }
 }
