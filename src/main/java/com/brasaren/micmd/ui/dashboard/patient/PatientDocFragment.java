/*
 * Lists the files of one record directory, passed in as the "doc" argument, in a two-column grid
 * headed by the directory name. Tapping a file adds PatientDocDetailFragment on top of this one in
 * content_frame. The file is passed under the "file" key that the detail screen reads, and the
 * transaction is put on the back stack so that going back returns to this grid.
 */
package com.brasaren.micmd.ui.dashboard.patient;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.PatientDocFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.EhrDirecoryListModel;
import com.brasaren.micmd.model.EhrDirectoryModel;
import com.brasaren.micmd.model.EhrFileModel;
import com.brasaren.micmd.util.AutoClearedValue;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PatientDocFragment extends BaseFragment {
    @Inject
    ViewModelProvider.Factory factory;

    private AutoClearedValue<PatientDocFragmentBinding> mBinding;
    private PatientDocViewModel mViewModel;
    /**
     * Holds the directory and its file list; the file list is given to the adaptor directly.
     */
    private EhrDirecoryListModel lisModel;
    private PatientDocAdaptor adaptor;

    @Inject
    public PatientDocFragment(){
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A missing "doc" entry leaves lisModel null, and the getDirectory call below then fails.
        lisModel = (EhrDirecoryListModel) getArguments().getSerializable("doc");
        // The view model is scoped to this fragment and built by the injected factory, which must
        // already be set when this line runs.
        mViewModel = ViewModelProviders.of(this, factory).get(PatientDocViewModel.class);
        PatientDocFragmentBinding dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.patient_doc_fragment,container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);

        EhrDirectoryModel directoryModel = lisModel.getDirectory();
        List<EhrFileModel>fileModels = lisModel.getFiles();

        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                getFragmentManager().popBackStack();
            }
        });

        mBinding.get().navTitle.setText(directoryModel.getName());

        // A span count of 2 lays the files out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.get().recycleView.setLayoutManager(layoutManager);
        adaptor = new PatientDocAdaptor(getActivity(), fileModels);
        mBinding.get().recycleView.setAdapter(adaptor);
        adaptor.setItemClick(new PatientDocAdaptor.ItemClick() {
            @Override
            public void itemClick(EhrFileModel fileModel) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("file", fileModel);
                PatientDocDetailFragment patientDocDetailFragment = new PatientDocDetailFragment();
                patientDocDetailFragment.setArguments(bundle);
                // Using add rather than replace keeps this fragment and its grid underneath the
                // detail screen, so popping the detail shows the grid again unchanged.
                // commitAllowingStateLoss lets the commit go through even after state has been
                // saved, though the transaction may then be lost on restore.
                mActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                                R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.content_frame, patientDocDetailFragment)
                        .addToBackStack("big_image_page")
                        .commitAllowingStateLoss();
            }
        });

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view model into the layout, then flushes pending bindings so it takes effect
        // now.
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }
}
