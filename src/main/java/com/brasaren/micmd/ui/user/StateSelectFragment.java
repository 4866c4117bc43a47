package com.brasaren.micmd.ui.user;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.StateSelectBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.CountryModel;
import com.brasaren.micmd.model.StateModel;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.util.AutoClearedValue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the states of the country given by the "countryId" argument and stores the one picked on
 * the host. Argument "isHome" picks the host: true means HomeActivity, false or missing means
 * UserActivity. The states are not loaded here; they come with the country list the host holds.
 */
@ActivityScope
public class StateSelectFragment extends BaseFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private AutoClearedValue<StateSelectBinding> mBinding;
    private StateSelectViewModel mViewModel;
    private StateSelectAdapter adapter;
    /**
     * Same list instance the adapter holds; it is only cleared and refilled.
     */
    private List<StateModel> dataSource = new ArrayList<>();
    private boolean isHome;
    private int countryId;

    @Inject
    public StateSelectFragment() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 2: binding variable id of the view model
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            isHome = bundle.getBoolean("isHome");
            countryId = bundle.getInt("countryId");
        }

        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(StateSelectViewModel.class);
        StateSelectBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.state_select, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);

        mBinding.get().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new StateSelectAdapter(getContext(), dataSource, new StateSelectAdapter.ClickItemListener() {
            @Override
            public void ItemClick(int stateid) {
                // Single choice: the tapped state is checked and every other one cleared.
                for (StateModel stateModel : dataSource) {
                    stateModel.setChecked(stateModel.getStateId() == stateid);
                }
                adapter.notifyDataSetChanged();
            }
        });
        mBinding.get().recyclerView.setAdapter(adapter);

        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                getFragmentManager().popBackStack();
            }
        });

        mBinding.get().navSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // With nothing checked the host keeps its state and the screen still closes.
                for (StateModel stateModel : dataSource) {
                    if (stateModel.isChecked()) {
                        if (isHome) {
                            ((HomeActivity) mActivity).setSelectedStateModel(stateModel);
                        } else {
                            ((UserActivity) mActivity).setSelectStateModel(stateModel);
                        }
                        break;
                    }
                }
                getFragmentManager().popBackStack();
            }
        });

        loadStates();
        return dataBinding.getRoot();
    }

    /**
     * Fills the list from the host's countries; the host's current state starts checked, so
     * reopening the screen shows the earlier choice.
     */
    private void loadStates() {
        List<CountryModel> countries;
        StateModel selected;
        if (isHome) {
            HomeActivity activity = (HomeActivity) mActivity;
            countries = activity.getCountryModels();
            selected = activity.getSelectedStateModel();
        } else {
            UserActivity activity = (UserActivity) mActivity;
            countries = activity.getCountryData();
            selected = activity.getSelectStateModel();
        }
        dataSource.clear();
        dataSource.addAll(mViewModel.getStates(countries, countryId, selected));
        adapter.notifyDataSetChanged();
    }
}
