/*
 * Lists the logged-in user's progress notes in pages of 30, with pull-to-refresh, load-more and a
 * no-data view. onCreateView registers a broadcast receiver, wires the toolbar and list, and
 * requests page 1. Every request goes through getDiagnosis, which appends results to models and
 * passes the list to the adapter. The refresh handler, the receiver and the response observer
 * share page and models; each reset sets page to 1 and clears models before fetching. Tapping a
 * row opens DiagnosisDetailFragment with that row's model, and users whose role is not 0 also get
 * a button that opens PatientFragment.
 */
package com.brasaren.micmd.ui.dashboard.diagnosis;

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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.DiagnosisResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.DiagnosisFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.DiagnosisListModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.dashboard.patient.PatientFragment;
import com.brasaren.micmd.util.AutoClearedValue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import q.rorbin.qrefreshlayout.QRefreshLayout;
import q.rorbin.qrefreshlayout.listener.RefreshHandler;

@ActivityScope
public class DiagnosisFragment extends BaseFragment {

    private AutoClearedValue<DiagnosisFragmentBinding> mBinding;

    private DiagnosisViewModel mViewModel;

    @Inject
    ViewModelProvider.Factory viewFactory;

    @Inject
    AppPreferences appPre;

    /**
     * Shown once in onCreateView and dismissed by each response, on success and on failure.
     */
    private ProgressDialog mProgress;
    private User user;

    /**
     * One list shared with the adapter for the fragment's lifetime. Pages are appended to it, and
     * it is cleared only on a reset.
     */
    private List<DiagnosisListModel> models=new ArrayList<>();
    private DiagnosisAdaptor diagnosisAdaptor;
    /**
     * 1-based page number. Load-more increases it before the request, and a failed request takes
     * it back.
     */
    private int page = 1;

    @Inject
    public DiagnosisFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The receiver is registered before the view is built. It is unregistered either on back
        // navigation or in onDestroy, whichever comes first.
        registerBroadcast();
        // The host must be a HomeActivity, or this cast throws.
        HomeActivity mHomeActivity = (HomeActivity) mActivity;
        mHomeActivity.hideDrawer(true);
        user=appPre.getUser();
        mViewModel = ViewModelProviders.of(this, viewFactory).get(DiagnosisViewModel.class);
        DiagnosisFragmentBinding dataBinding =  DataBindingUtil.inflate(inflater, R.layout.diagnosis_fragment, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Unregisters first, so the later onDestroy finds the receiver null and does not
                // unregister again.
                unregisterBroadcast();
                Intent dataIntent=new Intent("refresh_home");
                getActivity().sendBroadcast(dataIntent);
                // Flag 0 pops back to the "home_page" entry and keeps that entry, after the
                // "refresh_home" broadcast has asked the home screen to reload.
                getFragmentManager().popBackStack("home_page", 0);
            }
        });
        // Role 0 hides the add button; every other role shows it.
        if(user.getRole()==0){
            mBinding.get().navSave.setVisibility(View.GONE);
        }else{
            mBinding.get().navSave.setVisibility(View.VISIBLE);
        }
        mBinding.get().navSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PatientFragment patientFragment=new PatientFragment();
                Bundle bundle=new Bundle();
                bundle.putBoolean("isAddDiagnosis",true);
                patientFragment.setArguments(bundle);
                // PatientFragment is added on top of this list with the "isAddDiagnosis" flag, so
                // this list keeps its state underneath.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in,R.anim.fade_out,R.anim.fade_in,R.anim.fade_out)
                        .add(R.id.content_frame,patientFragment)
                        .addToBackStack("patient_my_page")
                        .commitAllowingStateLoss();

            }
        });
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.get().recycleView.setLayoutManager(layoutManager);
        mProgress = ProgressDialog.show(getActivity(), "", "加载中......",
                true);

        diagnosisAdaptor=new DiagnosisAdaptor(getActivity(),models);
        diagnosisAdaptor.setItemClick(new DiagnosisAdaptor.ItemClick() {
            @Override
            public void itemClick(DiagnosisListModel diagnosisListModel) {
                Bundle bundle=new Bundle();
                // The detail screen gets the full row model, so it binds right away without its
                // own detail request.
                bundle.putSerializable("diagnosis",diagnosisListModel);
                DiagnosisDetailFragment detailFragment=new DiagnosisDetailFragment();
                detailFragment.setArguments(bundle);
                mActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in,R.anim.fade_out,R.anim.fade_in,R.anim.fade_out)
                        .add(R.id.content_frame,detailFragment)
                        .addToBackStack("patient_doc_page")
                        .commitAllowingStateLoss();
            }
        });

        mBinding.get().recycleView.setAdapter(diagnosisAdaptor);
        mBinding.get().refresh.setLoadMoreEnable(true);
        mBinding.get().refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 with an empty list, so the rows are not
                // duplicated.
                page=1;
                models.clear();
                getDiagnosis();
            }
            @Override
            public void onLoadMore(QRefreshLayout refreshLayout) {
                // For example, load-more from page 2 asks for page 3; if that fails, the error
                // branch sets page back to 2.
                page++;
                getDiagnosis();
            }
        });
        getDiagnosis();
        return dataBinding.getRoot();
    }


    private void getDiagnosis(){
        // The page size is fixed at 30, and the role is forwarded so the server returns notes for
        // that role.
        ObservedApiOperation<DiagnosisResponse>operation=mViewModel.getDiadnosis(user.getUserId(),page,
                30,user.getRole());
        // The observer is bound to the activity, so it can fire after this fragment's view is
        // gone.
        operation.complete().observe(getActivity(),diagnosisResponse -> {
            // A response that arrives after the binding was cleared is dropped here, before any
            // view is touched.
            if(mBinding.get()==null){
                return;
            }
            String status=diagnosisResponse!=null?diagnosisResponse.getStatus():null;
            if(!TextUtils.isEmpty(status)&&status.equals("success")) {
                mProgress.dismiss();
                // A null or empty page leaves models unchanged but still ends both spinners. The
                // no-data view then shows only if models is empty overall.
                if(diagnosisResponse.getDiagnosis()!=null&&diagnosisResponse.getDiagnosis().size()>0){
                    models.addAll(diagnosisResponse.getDiagnosis());
                }
                diagnosisAdaptor.setRefresh(models);
                mBinding.get().refresh.refreshComplete();
                mBinding.get().refresh.loadMoreComplete();
                nodataLayout();
            }else{
                mProgress.dismiss();
                // Page 1 is never decreased, so a failed first load or refresh stays on page 1.
                if(page>1){
                    page--;
                }
                mBinding.get().refresh.refreshComplete();
                mBinding.get().refresh.loadMoreComplete();
                // A toast appears only when there is a response object to take the message from; a
                // null response fails silently.
                if(diagnosisResponse!=null){
                    Toast.makeText(mActivity,diagnosisResponse.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        });
        operation.send();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 2 is the generated binding variable id for the view model
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }
    /**
     * Hides both layouts first, then shows only the one that fits the current size of models.
     */
    private void nodataLayout(){

        mBinding.get().noDataLayout.setVisibility(View.GONE);
        mBinding.get().recycleLayout.setVisibility(View.GONE);
        if(models.size()>0){
            mBinding.get().recycleLayout.setVisibility(View.VISIBLE);
        }else{
            mBinding.get().noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handled like pull-to-refresh, so the list reloads from page 1 after a note is added.
            if (intent.getAction().equals("add_diagnosis_back")) {
                page=1;
                models.clear();
                getDiagnosis();
            }
        }
    };

    //unregister broadcastReceiver
    private void unregisterBroadcast(){
        getActivity().unregisterReceiver(broadcastReceiver);
        // Null marks the receiver as already unregistered, and onDestroy checks it.
        broadcastReceiver = null;
    }

    //register broadcastReceiver
    private void registerBroadcast(){
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("add_diagnosis_back");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when back navigation has already unregistered the receiver.
        if(broadcastReceiver!=null){
            unregisterBroadcast();
        }
    }
}
