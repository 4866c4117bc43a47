/*
 * Shows the available majors, lets the user pick one and hands the choice to the hosting activity.
 * On creation it reads whether the host is HomeActivity or UserActivity, connects an adapter over
 * a shared list and requests the specialties. The response is sorted by id, its names are set for
 * the device language, it is marked with the activity's current major and copied into that list. A
 * tap moves selectMajorId and the select flags. Save gives the matching model to the activity and
 * pops the back stack. Back pops the back stack without touching the activity's model.
 */
package com.brasaren.micmd.ui.user;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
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
import com.brasaren.micmd.data.api.response.SpecialtyResponse;
import com.brasaren.micmd.databinding.MajorSelectBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MajorSelectFragment extends BaseFragment {

    private MajorSelectViewModel mViewModel;
    private AutoClearedValue<MajorSelectBinding> mBinding;
    private MajorSelectAdaptor adaptor;
    /**
     * Read from the "isHome" argument and decides whether mActivity is cast to HomeActivity or
     * UserActivity. With no arguments it stays false, so the host is treated as UserActivity.
     */
    private boolean isHome;
    /**
     * The adapter holds this same list. It is only cleared and refilled, never replaced, so the
     * adapter always sees the current contents.
     */
    private List<MajorModel> dataSource = new ArrayList<>();
    /**
     * Id of the chosen major, 0 until the activity's model or a tap sets it. If no model in the
     * list has this id, Save passes nothing to the activity.
     */
    private int selectMajorId = 0;
    private ProgressDialog mProgress;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    public MajorSelectFragment() {

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.isHome = bundle.getBoolean("isHome");
        }

        this.mViewModel = ViewModelProviders.of(this, viewModelFactory).get(MajorSelectViewModel.class);
        MajorSelectBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.major_select, container, false);
        // AutoClearedValue ties the binding to this fragment. Later code reaches it through get().
        mBinding = new AutoClearedValue<>(this, dataBinding);

        mBinding.get().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Keeps a single selection by walking the whole list: only the tapped id gets the flag and
        // every other model loses it. For example, tapping id 3 among ids 1, 2, 3 leaves only 3
        // selected and sets selectMajorId to 3. The full refresh covers both the row that was
        // selected before and the new one.
        adaptor = new MajorSelectAdaptor(dataSource, new MajorSelectAdaptor.ClickItemListener() {
            @Override
            public void ItemClick(int majorId) {
                for (MajorModel majorModel : dataSource) {
                    if (majorModel.getMajorId() == majorId) {
                        majorModel.setSelect(true);
                        selectMajorId = majorId;
                    } else {
                        majorModel.setSelect(false);
                    }
                }
                adaptor.notifyDataSetChanged();
            }
        });
        mBinding.get().recyclerView.setAdapter(adaptor);

        mBinding.get().navSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // The isHome flag decides which activity type receives the model. The first model
                // whose id equals selectMajorId is passed on; if none matches, nothing is passed.
                if (isHome) {
                    HomeActivity activity = (HomeActivity) mActivity;
                    for (MajorModel majorModel : dataSource) {
                        if (majorModel.getMajorId() == selectMajorId) {
                            activity.setMajorModel(majorModel);
                            break;
                        }
                    }
                } else {
                    UserActivity activity = (UserActivity) mActivity;
                    for (MajorModel majorModel : dataSource) {
                        if (majorModel.getMajorId() == selectMajorId) {
                            activity.setMajorModel(majorModel);
                            break;
                        }
                    }
                }
                // Pops the back stack whether or not a matching model was found.
                getFragmentManager().popBackStack();
            }
        });


        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                getFragmentManager().popBackStack();
            }
        });

        getMajors();
        return dataBinding.getRoot();
    }

    /**
     * Shows a progress dialog that cannot be cancelled and sets the loading flag. It then observes
     * the specialty request with this fragment as lifecycle owner before sending it.
     */
    private void getMajors() {

        mViewModel.setIsLoading(true);
        mProgress = ProgressDialog.show(getActivity(), "", "", true);
        ObservedApiOperation<SpecialtyResponse> operation = mViewModel.getSpecialty();
        operation.complete().observe(this, specialtyResponse -> {

            // A null response gives a null status, which takes the failure branch.
            String status = specialtyResponse != null ? specialtyResponse.getStatus() : null;

            // Only an exact "success" status fills the list; an empty or any other status goes to
            // the toast.
            if (!TextUtils.isEmpty(status) && status.equals("success")) {

                mProgress.dismiss();
                mViewModel.setIsLoading(false);

                List<MajorModel> specialtyModels = specialtyResponse.getData();

                // Sorts the response's own list in place by ascending id, so ids 5, 2, 9 become 2,
                // 5, 9.
                Collections.sort(specialtyModels, new Comparator<MajorModel>() {
                    @Override
                    public int compare(MajorModel model1, MajorModel model2) {
                        return model1.getMajorId() - model2.getMajorId();
                    }
                });

                // Clears the list before refilling it, so a second response replaces the rows
                // instead of adding more.
                dataSource.clear();

                // When the response arrives, the activity's current major sets the selection. If
                // the activity has no major, the earlier selectMajorId stays.
                if (isHome) {
                    HomeActivity activity = (HomeActivity) mActivity;
                    if (activity.getMajorModel() != null) {
                        selectMajorId = activity.getMajorModel().getMajorId();
                    }
                } else {
                    UserActivity activity = (UserActivity) mActivity;
                    if(activity.getMajorModel() != null) {
                        selectMajorId = activity.getMajorModel().getMajorId();
                    }
                }

                for (int i = 0; i < specialtyModels.size(); i++) {
                    MajorModel majorModel1 = specialtyModels.get(i);
                    // Only the model with the matching id gets its flag set to true. Any other
                    // model keeps the flag the response gave it.
                    if (majorModel1.getMajorId() == selectMajorId) {
                        majorModel1.setSelect(true);
                    }
                    // For each item, sets the name to the Mandarin name when AppUtil reports
                    // Chinese, and to the English name otherwise.
                    boolean isChinese = AppUtil.isChinese(getContext());
                    if (isChinese) {
                        majorModel1.setName(majorModel1.getMandarinName());
                    } else {
                        majorModel1.setName(majorModel1.getEnglishName());
                    }
                    dataSource.add(majorModel1);
                }
                adaptor.notifyDataSetChanged();

            } else {
                // On failure it dismisses the dialog, clears the loading flag and shows the
                // server's message, which is null when no response came.
                mProgress.dismiss();
                mViewModel.setIsLoading(false);
                String failMessage = specialtyResponse != null ? specialtyResponse.getMessage() : null;
                Toast.makeText(mActivity, failMessage, Toast.LENGTH_SHORT).show();
            }
        });

        // Sent only after the observer is attached to complete().
        operation.send();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding variable id of the view model
        mBinding.get().setVariable(2, mViewModel);
        // Applies the view model variable at once instead of waiting for the next frame.
        mBinding.get().executePendingBindings();
    }
}
