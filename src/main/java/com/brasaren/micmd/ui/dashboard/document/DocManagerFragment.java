/*
 * Shows the current user's doctors in two tabs: an authorized list in a RecyclerView backed by
 * doctors, and an expandable list of permission requests and other doctors backed by expandData.
 * onCreateView builds both adapters over these shared collections, then loadData and loadMajors
 * refill them in place from view-model API operations and call notifyDataSetChanged. Tab clicks go
 * through changeRecycleView, which records selectIndex so that later reloads, after a delete or a
 * "refresh_folder" broadcast, target the visible tab. Row callbacks arrive through ItemMenuClick:
 * update opens DocManagerEhrFragment, and deleteClick sends directoryForApp and reloads on
 * success.
 */
package com.brasaren.micmd.ui.dashboard.document;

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

import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.DoctorListResponse;
import com.brasaren.micmd.data.api.response.PermissionResposne;
import com.brasaren.micmd.data.api.response.SpecialtyResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.DocManagerFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.DoctorModel;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.util.AutoClearedValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DocManagerFragment extends BaseFragment implements ItemMenuClick {
    /**
     * Shared by reference with authorizedAdaptor, so loadData clears and refills this list instead
     * of replacing it; a new list would leave the adapter showing the old one.
     */
    private List<DoctorModel> doctors=new ArrayList<>();
    /**
     * Shared with both adapters, which look up a doctor's specialty name here when binding rows.
     */
    private List<MajorModel> majorModels=new ArrayList<>();
    /**
     * Keyed by the two header strings built in setExpandListView; the unauthorized adapter reads
     * values by those same strings, so the keys and header order must stay in step.
     */
    private Map<String,Object> expandData=new HashMap<>();
    @Inject
    AppPreferences appPre;
    @Inject
    ViewModelProvider.Factory factory;
    private DocAuthorizedAdaptor authorizedAdaptor;
    private DocUnauthorizedAdaptor unauthorizedAdaptor;
    @Inject
    public DocManagerFragment(){}

    /**
     * 0 means the authorized tab and 1 the unauthorized tab; loadData and the reload paths use it
     * to pick which list to fetch.
     */
    private int selectIndex=0;
    private AutoClearedValue<DocManagerFragmentBinding> mBinding;
    private DocManagerViewModel mViewModel;
    /**
     * At most one dialog is kept; loadData dismisses a showing one before opening the next.
     */
    private ProgressDialog mProgress;
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered on the activity here and unregistered in onDestroy.
        registerBroadcast();
        mViewModel= ViewModelProviders.of(this,factory).get(DocManagerViewModel.class);
        DocManagerFragmentBinding dataBinding=DataBindingUtil.inflate(inflater,R.layout.doc_manager_fragment,container,false);
        mBinding= new AutoClearedValue<>(this,dataBinding);
        mBinding.get().navBack.setOnClickListener(v -> {
            hideKeyboard();
            getFragmentManager().popBackStack();
        });
        mBinding.get().authorized.setSelected(true);
        mBinding.get().unauthorized.setSelected(false);
        mBinding.get().recycleView.setVisibility(View.VISIBLE);
        mBinding.get().expandListView.setVisibility(View.GONE);
        // Both adapters must exist before loadData and loadMajors run, because their observers
        // call notifyDataSetChanged on them.
        setRecycleView();
        setExpandListView();
        // The initial load matches the state set above: authorized tab selected and the
        // RecyclerView visible.
        loadData(0);
        loadMajors();
        mBinding.get().authorized.setOnClickListener(v -> changeRecycleView(0));
        mBinding.get().unauthorized.setOnClickListener(v -> changeRecycleView(1));
        return dataBinding.getRoot();
    }
    private void setRecycleView(){
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        mBinding.get().recycleView.setLayoutManager(manager);
        authorizedAdaptor=new DocAuthorizedAdaptor(getActivity(),doctors,majorModels);
        mBinding.get().recycleView.setAdapter(authorizedAdaptor);
        authorizedAdaptor.setItemMenuClick(this);
    }
    private void setExpandListView(){
        // The array order fixes group positions in the expandable list: position 0 is the
        // permission-request group and position 1 the doctors group.
        String[] header=new String[]{getString(R.string.apply_permission),getString(R.string.doctors)};
        unauthorizedAdaptor=new DocUnauthorizedAdaptor(getContext(),expandData,majorModels,header);
        mBinding.get().expandListView.setAdapter(unauthorizedAdaptor);
        unauthorizedAdaptor.setItemMenuClick(this);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding variable id of the view model
        mBinding.get().setVariable(2,mViewModel);
        mBinding.get().executePendingBindings();
    }
    /**
     * Clears both tabs and hides both lists, then turns on one; a type other than 0 or 1 leaves
     * both hidden and loads nothing.
     */
    private void changeRecycleView(int type){
        selectIndex=type;
        mBinding.get().authorized.setSelected(false);
        mBinding.get().unauthorized.setSelected(false);
        mBinding.get().recycleView.setVisibility(View.GONE);
        mBinding.get().expandListView.setVisibility(View.GONE);
        switch (selectIndex){
            case 0:
                mBinding.get().authorized.setSelected(true);
                mBinding.get().recycleView.setVisibility(View.VISIBLE);
                // Each tab switch fetches from the server again rather than reusing what was
                // loaded before.
                loadData(0);
                break;
            case 1:
                mBinding.get().unauthorized.setSelected(true);
                mBinding.get().expandListView.setVisibility(View.VISIBLE);
                loadData(1);
                break;
        }
    }
    private void loadData(int index){
        if(mProgress!=null&&mProgress.isShowing()){
            mProgress.dismiss();
        }
        // Indeterminate dialog; both the success and failure branches of the observers below
        // dismiss it.
        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
        if(index==0){
            ObservedApiOperation<DoctorListResponse> operation=mViewModel.withPermission(appPre.getUser().getUserId());
            // The observer is tied to this fragment's lifecycle, not to the activity's.
            operation.complete().observe(this,doctorListResponse -> {
                // Only a status exactly equal to "success" updates the list; a null response or
                // empty status just dismisses the dialog and leaves the previous rows on screen.
                String result = doctorListResponse!=null?doctorListResponse.getStatus():null;
                if(!TextUtils.isEmpty(result)&&result.equals("success")){
                    mProgress.dismiss();
                    doctors.clear();
                    // A null or empty data list leaves doctors empty after the clear, so the tab
                    // shows no rows.
                    if(doctorListResponse.getData()!=null&&doctorListResponse.getData().size()>0){
                        doctors.addAll(doctorListResponse.getData());
                    }
                    authorizedAdaptor.notifyDataSetChanged();
                }else{
                      mProgress.dismiss();
                }
            });
            // The observer is attached first, then send starts the request.
            operation.send();
        }else{
            ObservedApiOperation<PermissionResposne> operation=mViewModel.withoutPermission(appPre.getUser().getUserId());
            operation.complete().observe(this,permissionResposne->{
                String result = permissionResposne!=null?permissionResposne.getStatus():null;
                if(!TextUtils.isEmpty(result)&&result.equals("success")){
                    mProgress.dismiss();
                    // When getPermission() is null, expandData keeps whatever the previous load
                    // stored, though the adapter is still notified.
                    if(permissionResposne.getPermission()!=null){
                        if(permissionResposne.getPermission().getRequests()!=null&&permissionResposne.getPermission().getRequests().size()>0){
                            // An empty list is stored rather than skipping the key, so stale
                            // entries from an earlier load are replaced.
                            expandData.put(getString(R.string.apply_permission),permissionResposne.getPermission().getRequests());
                        }else{
                            expandData.put(getString(R.string.apply_permission),new ArrayList<>());
                        }
                        if(permissionResposne.getPermission().getDoctors()!=null&&permissionResposne.getPermission().getDoctors().size()>0){
                            expandData.put(getString(R.string.doctors),permissionResposne.getPermission().getDoctors());
                        }else{
                            expandData.put(getString(R.string.doctors),new ArrayList<>());
                        }

                    }
                    unauthorizedAdaptor.notifyDataSetChanged();

                }else{
                    mProgress.dismiss();
                }
            });
            operation.send();
        }

    }
    /**
     * Fetches the specialty list used to label each doctor row; it runs once from onCreateView and
     * shows no progress dialog.
     */
    private void loadMajors(){
        ObservedApiOperation<SpecialtyResponse> op=mViewModel.getSpecialty();
        op.complete().observe(this,specialtyResponse->{
            String result = specialtyResponse!=null?specialtyResponse.getStatus():null;
            if(!TextUtils.isEmpty(result)&&result.equals("success")){
                majorModels.clear();
                if(specialtyResponse.getData()!=null&&specialtyResponse.getData().size()>0){
                    majorModels.addAll(specialtyResponse.getData());
                }
                // Only the authorized adapter is refreshed here; the unauthorized adapter reads
                // majorModels each time it builds a row.
                authorizedAdaptor.notifyDataSetChanged();
            }
        });
        op.send();

    }

    @Override
    public void update(DoctorModel doctorModel, String requestId) {
        DocManagerEhrFragment fragment= new DocManagerEhrFragment();
        Bundle bundle=new Bundle();
        bundle.putString("doctor",doctorModel.getUserId());
        bundle.putString("requestId",requestId);
        fragment.setArguments(bundle);
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.content_frame, fragment).addToBackStack("file_fragment").commitAllowingStateLoss();
    }

    @Override
    public void deleteClick(DoctorModel doctorModel) {
        // Sends the current user id, the doctor's id and an empty list; on a "success" status the
        // visible tab is reloaded.
        ObservedApiOperation<CommonResponse> op=mViewModel.directoryForApp(appPre.getUser().getUserId(),doctorModel.getUserId(),new ArrayList<>());
        op.complete().observe(this,commonResponse -> {
            String result = commonResponse!=null?commonResponse.getStatus():null;
            if(!TextUtils.isEmpty(result)&&result.equals("success")){
                loadData(selectIndex);
                // This notify runs before the reload answers; the observer inside loadData
                // notifies again when the new data arrives.
                if(selectIndex==0){
                    authorizedAdaptor.notifyDataSetChanged();
                }else{
                    unauthorizedAdaptor.notifyDataSetChanged();
                }
            }
        });
        op.send();
    }
    /**
     * Reloads whichever tab is selected when an intent with the "refresh_folder" action arrives.
     */
    private BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("refresh_folder")){
                loadData(selectIndex);
            }
        }
    };
    private void registerBroadcast(){
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("refresh_folder");
        getActivity().registerReceiver(broadcastReceiver,intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerBroadcast in onCreateView.
        getActivity().unregisterReceiver(broadcastReceiver);
        broadcastReceiver=null;
    }

}
