/*
 * Screen that loads the language list, lets the user check any number of languages, and on save
 * hands the checked ones back to the host activity before closing. The "isHome" argument picks the
 * host: HomeActivity when true, UserActivity otherwise. The same choice is used both to read the
 * previous selection when data arrives and to write the new selection on save. dataSource is
 * shared with the adapter, so filling it and calling notifyDataSetChanged refreshes the rows.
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
import com.brasaren.micmd.data.api.response.LanguageResponse;
import com.brasaren.micmd.databinding.LanguageSelectBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.LanguageModel;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LanguageSelectFragment extends BaseFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private AutoClearedValue<LanguageSelectBinding> mBinding;
    private ProgressDialog mProgress;
    private LanguageViewModel mViewModel;
    private LanguageSelectAdapter adapter;
    /**
     * Passed by reference to the adapter, so it must be changed in place (cleared and refilled),
     * never replaced.
     */
    private List<LanguageModel> dataSource = new ArrayList<>();
    /**
     * Defaults to false, so without arguments the host is taken to be a UserActivity.
     */
    private boolean isHome;

    @Inject
    public LanguageSelectFragment() {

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
        if(bundle!=null){
            // getBoolean returns false for a missing key.
            isHome = bundle.getBoolean("isHome");
        }

        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(LanguageViewModel.class);

        LanguageSelectBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.language_select, container, false);

        mBinding = new AutoClearedValue<>(this, dataBinding);

        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                getFragmentManager().popBackStack();
            }
        });

        mBinding.get().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The adapter is created before getData runs, so it already exists when the response fills
        // dataSource.
        adapter = new LanguageSelectAdapter(dataSource, new LanguageSelectAdapter.RadioClickListener() {
            @Override
            public void radioSelect(int position) {

                // Toggles only the tapped language, so several languages can be checked at once;
                // notifyDataSetChanged then rebinds every row.
                final LanguageModel languageModel = dataSource.get(position);
                if (languageModel.isChecked()) {
                    languageModel.setChecked(false);
                } else {
                    languageModel.setChecked(true);
                }
                adapter.notifyDataSetChanged();
            }
        });

        mBinding.get().navSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // Both branches do the same work against different host types; the host must match
                // isHome, or the cast throws ClassCastException.
                if(isHome){
                    HomeActivity homeActivity = (HomeActivity)mActivity;
                    homeActivity.setSelecLanguages(new ArrayList<>());
                    // Collects only the checked models, in dataSource order, which is ascending
                    // language ID.
                    List<LanguageModel> languageModels = new ArrayList<>();
                    for (LanguageModel languageModel:dataSource) {
                        if (languageModel.isChecked()){
                            languageModels.add(languageModel);
                        }
                    }
                    homeActivity.setSelecLanguages(languageModels);
                    getFragmentManager().popBackStack();
                }else {
                    UserActivity userActivity = (UserActivity)mActivity;
                    userActivity.setSelecLanguages(new ArrayList<>());
                    List<LanguageModel> languageModels = new ArrayList<>();
                    for (LanguageModel languageModel:dataSource) {
                        if (languageModel.isChecked()){
                            languageModels.add(languageModel);
                        }
                    }
                    userActivity.setSelecLanguages(languageModels);
                    getFragmentManager().popBackStack();
                }
            }
        });

        mBinding.get().recyclerView.setAdapter(adapter);

        // Called on every onCreateView, so the list is fetched again whenever the view is rebuilt.
        getData();

        return dataBinding.getRoot();
    }

    //获取语言列表数据
    private void getData() {

        //拉取数据
        mViewModel.setIsLoading(true);
        // The dialog has an empty title and message and is dismissed in both branches of the
        // response handler.
        mProgress = ProgressDialog.show(getActivity(), "", "", true);

        ObservedApiOperation<LanguageResponse> observedApiOperation = mViewModel.getLanguage();
        // The fragment is the lifecycle owner, so results stop arriving once this fragment is
        // destroyed.
        observedApiOperation.complete().observe(this, languageResponse -> {
            String status = null;
            if (languageResponse != null) {
                status = languageResponse.getStatus();
            }
            if (!TextUtils.isEmpty(status) && status.equals("success")) {

                mProgress.dismiss();
                mViewModel.setIsLoading(false);

                List<LanguageModel> languageModels = languageResponse.getData();
                //按语言ID排序
                Collections.sort(languageModels, new Comparator<LanguageModel>() {
                    @Override
                    public int compare(LanguageModel o1, LanguageModel o2) {
                        return o1.getLanguageId() - o2.getLanguageId();
                    }
                });

                // dataSource is cleared only on success, so a failed fetch leaves the previous
                // rows in place.
                dataSource.clear();
                List<LanguageModel> selectedModels = new ArrayList<>();
                if (!isHome){
                    UserActivity userActivity = (UserActivity)mActivity;
                    selectedModels = userActivity.getSelecLanguages();
                }else {
                    HomeActivity homeActivity = (HomeActivity)mActivity;
                    selectedModels = homeActivity.getSelecLanguages();
                }
                for (int i = 0; i < languageModels.size(); i++) {
                    LanguageModel languageModel = languageModels.get(i);

                    // Reset first, so a model is checked only if its ID appears in the host's
                    // current selection. The match is by ID, not by object, so models saved from
                    // an earlier fetch still match.
                    languageModel.setChecked(false);
                    for (LanguageModel information: selectedModels){
                        if (information.getLanguageId()==languageModel.getLanguageId()){
                            languageModel.setChecked(true);
                            break;
                        }
                    }
                    // The shown name is copied from the Chinese or English field according to the
                    // device language check, once per fetch.
                    if (AppUtil.isChinese(getContext())){
                        languageModel.setName(languageModel.getChineseName());
                    }else {
                        languageModel.setName(languageModel.getEnglishName());
                    }
                    dataSource.add(languageModel);
                }
                adapter.notifyDataSetChanged();
            } else {
                mProgress.dismiss();
                mViewModel.setIsLoading(false);
                // No toast is shown when the response itself is null.
                if (languageResponse != null) {
                    Toast.makeText(mActivity, languageResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        observedApiOperation.send();
    }

}
