/*
 * Lets the user choose which EHR directories a given doctor may see, then saves that choice. When
 * the view is created, it reads the "doctor" and "requestId" arguments, shows a two-column grid
 * backed by the shared data list, and loads the directories. Each directory's server-side selected
 * flag seeds both the row flag and selectDictoryIds. Tapping a check mark toggles both; tapping a
 * row opens PatientDocFragment when the directory has files; the select button posts the id list.
 * After a successful save, a non-empty requestId triggers an extra updateRequest call, and the
 * page then closes and sends a "refresh_folder" broadcast.
 */
package com.brasaren.micmd.ui.dashboard.document;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.EhrDirectoryResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.DocManagerEhrsBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.EhrDirecoryListModel;
import com.brasaren.micmd.model.EhrFileModel;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocFragment;
import com.brasaren.micmd.util.AutoClearedValue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DocManagerEhrFragment extends BaseFragment implements DocManagerEhrAdaptor.ItemClick {
    @Inject
    ViewModelProvider.Factory factory;
    @Inject
    AppPreferences appPre;

    private AutoClearedValue<DocManagerEhrsBinding> mBinding;
    private DocManagerEhrAdaptor adaptor;
    private DocManagerEhrViewModel mViewModel;
    /**
     * doctorId names the doctor whose access is being edited; requestId is optional and decides
     * whether save chains a second call.
     */
    private String doctorId, requestId;
    /**
     * The same list instance is handed to the adapter and is refilled in place, so the adapter
     * never needs replacing.
     */
    private List<EhrDirecoryListModel> data = new ArrayList<>();
    /**
     * Directory ids to send on save, kept in step with the row flags by loadData and selectItem.
     */
    private List<String> selectDictoryIds = new ArrayList<>();
    private ProgressDialog mProgress;
    @Inject
    public DocManagerEhrFragment() {

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Arguments must be present; a fragment created without a bundle throws here.
        this.doctorId = getArguments().getString("doctor");
        this.requestId = getArguments().getString("requestId");
        mViewModel = ViewModelProviders.of(this, factory).get(DocManagerEhrViewModel.class);
        // Cleared because loadData only adds ids; without this, recreating the view would add each
        // preselected id a second time.
        selectDictoryIds.clear();
        final DocManagerEhrsBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.doc_manager_ehrs, container, false);
        this.mBinding = new AutoClearedValue<DocManagerEhrsBinding>(this, mBinding);
        this.mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                getFragmentManager().popBackStack();
            }
        });

        this.mBinding.get().navSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        this.mBinding.get().recycleView.setLayoutManager(layoutManager);
        this.adaptor = new DocManagerEhrAdaptor(getActivity(), data);
        this.mBinding.get().recycleView.setAdapter(this.adaptor);
        this.loadData();
        this.adaptor.setItemClick(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // data-binding variable id of the layout's view model
        this.mBinding.get().setVariable(2, this.mViewModel);
        this.mBinding.get().executePendingBindings();
    }

    private void loadData() {
        // Indeterminate dialog; both the success branch and the failure branch dismiss it.
        mProgress = ProgressDialog.show(getActivity(), "", "加载中......", true);
        ObservedApiOperation<EhrDirectoryResponse> operation = this.mViewModel.getEhrs(this.appPre.getUser().getUserId(), this.doctorId);
        // Observed against the fragment's lifecycle, not the activity's.
        operation.complete().observe(this, ehrDirectoryResponse -> {
            String status = null;
            if (ehrDirectoryResponse != null) {
                status = ehrDirectoryResponse.getStatus();
            }
            // Only the exact status "success" counts; a null response or any other status goes to
            // the failure branch.
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                mProgress.dismiss();
                // Clearing happens only on success, so a failed reload leaves the previous list on
                // screen.
                data.clear();
                if (ehrDirectoryResponse != null) {
                    if (ehrDirectoryResponse.getEhrDirectory() != null && ehrDirectoryResponse.getEhrDirectory().size() > 0) {
                        data.addAll(ehrDirectoryResponse.getEhrDirectory());
                    }
                    // Copies each directory's server flag into the list model the adapter reads,
                    // and collects the ids already granted. For example, if A is selected and B is
                    // not, the row for A is checked and the ids become [A].
                    for (EhrDirecoryListModel listModel: data) {
                        listModel.setSelected(listModel.getDirectory().isSelected());
                        if (listModel.getDirectory().isSelected()) {
                            selectDictoryIds.add(listModel.getDirectory().getDirectoryId());
                        }
                    }
                }
                this.adaptor.notifyDataSetChanged();
            } else {
                mProgress.dismiss();
                // A null response only closes the dialog; there is no message to show.
                if (ehrDirectoryResponse != null) {
                    Toast.makeText(mActivity, ehrDirectoryResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        operation.send();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.selectDictoryIds.clear();
        this.selectDictoryIds = null;
    }

    @Override
    public void itemClick(EhrDirecoryListModel ehrDirecoryListModel) {
        // Only directories with at least one file open the detail page; empty ones show a toast
        // instead.
        List<EhrFileModel> fileModels = ehrDirecoryListModel.getFiles();
        if (fileModels != null && fileModels.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("doc", ehrDirecoryListModel);
            PatientDocFragment docFragment = new PatientDocFragment();
            docFragment.setArguments(bundle);
            // Uses add, not replace, with a back-stack entry, so this page stays underneath and
            // pressing back returns to it with the same selections.
            mActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                    .add(R.id.content_frame, docFragment)
                    .addToBackStack("patient_doc_page")
                    .commitAllowingStateLoss();
        } else {
            Toast.makeText(getActivity(), getString(R.string.no_data), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void selectItem(EhrDirecoryListModel ehrDirecoryListModel) {
        // The flag and the id membership are toggled separately. The contains check keeps ids
        // unique; for example, when X is already listed, it is removed and the flag flips.
        boolean isSelected = ehrDirecoryListModel.isSelected();
        ehrDirecoryListModel.setSelected(!isSelected);
        if (this.selectDictoryIds.contains(ehrDirecoryListModel.getDirectory().getDirectoryId())) {
            this.selectDictoryIds.remove(ehrDirecoryListModel.getDirectory().getDirectoryId());
        } else {
            this.selectDictoryIds.add(ehrDirecoryListModel.getDirectory().getDirectoryId());
        }
        // A full refresh redraws every row, including this row's check icon.
        this.adaptor.notifyDataSetChanged();

    }

    private void save() {
        hideKeyboard();
        // Sends the current id list as it stands, which may be empty if every directory was
        // unchecked.
        ObservedApiOperation<CommonResponse> op = this.mViewModel.directoryForApp(this.appPre.getUser().getUserId(), this.doctorId, this.selectDictoryIds);
        op.complete().observe(this, commonResponse -> {
            String status = null;
            if (commonResponse != null) {
                status = commonResponse.getStatus();
            }
            // On failure nothing happens: no toast is shown and the page stays open.
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                // With a request id, closing and broadcasting wait until the second call in update
                // succeeds.
                if (requestId != null && requestId.length() > 0) {
                    update();
                } else {
                    getFragmentManager().popBackStack();
                    // Sent after popping so that listeners for "refresh_folder" can reload.
                    Intent intent = new Intent("refresh_folder");
                    getActivity().sendBroadcast(intent);
                }
            }
        });
        op.send();
    }

    private void update() {
        ObservedApiOperation<CommonResponse> op = this.mViewModel.updateRequest(this.appPre.getUser().getUserId(), this.requestId);
        op.complete().observe(this, commonResponse -> {
            String status = null;
            if (commonResponse != null) {
                status = commonResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                getFragmentManager().popBackStack();
                Intent intent = new Intent("refresh_folder");
                getActivity().sendBroadcast(intent);
            }
        });
        op.send();
    }
}
