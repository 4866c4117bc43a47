/*
 * Lets the user view and change an invitation code and the relation attached to it. On opening, it
 * hides the home drawer and loads the stored code, record id and relation id into CodeViewModel. A
 * property callback keeps the text label in step with the numeric relation id, so both the server
 * load and an action-sheet choice only need to set the id. Saving sends the record id, user id,
 * code and relation id back, and closes the screen only on success.
 */
package com.brasaren.micmd.ui.dashboard.setting;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fangying.actionsheet.ActionSheet;
import com.brasaren.common.AppExecutors;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.RecommendRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.RecommendRsp;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.CodeFragmentBinding;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.util.AutoClearedValue;

import javax.inject.Inject;

public class CodeFragment extends BaseFragment {
    private AutoClearedValue<CodeFragmentBinding> mBinding;
    private CodeViewModel codeViewModel;
    @Inject
    AppPreferences aPref;
    /**
     * Server record id taken from loadCode. It stays 0 when nothing was loaded and is sent back
     * unchanged in the save request.
     */
    private int id=0;
    /**
     * Kept in a field so each option's listener can dismiss the sheet that created it; a new sheet
     * replaces it on every tap of the relation text.
     */
    private ActionSheet actionSheet;
    private ProgressDialog mProgress;
    @Inject
    AppExecutors executors;
    @Inject
    ViewModelProvider.Factory viewFactory;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ( (HomeActivity)mActivity).hideDrawer(true);
        // The host has to be a HomeActivity, because mActivity is cast to it to hide the drawer.
        codeViewModel = ViewModelProviders.of(this, viewFactory).get(CodeViewModel.class);
        final CodeFragmentBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.code_fragment, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        //返回
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                getFragmentManager().popBackStack();
            }
        });
        //保存
        mBinding.get().navSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        /*关系*/
        codeViewModel.relationId.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Maps the id to its label: 0 other, 1 family, 2 friend, 3 relative; any other id
                // leaves the label unchanged. ObservableInt notifies only when the value changes,
                // so setting the current id again does not run this.
                switch (codeViewModel.relationId.get()){
                    case 0:
                        codeViewModel.relation.set("其他");
                        break;
                    case 1:
                        codeViewModel.relation.set("家人");
                        break;
                    case 2:
                        codeViewModel.relation.set("朋友");
                        break;
                    case 3:
                        codeViewModel.relation.set("亲属");
                        break;
                }
            }
        });
        // Runs after the callback is registered, so a relation id returned by the server also
        // updates the label.
        loadCode();
        /*关系选择*/
        mBinding.get().relationTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // The option order differs from the id order: family, friend and relative set 1 to
                // 3, and the last option, other, sets 0.
                actionSheet = new ActionSheet.DialogBuilder(getActivity())
                        .setCancelTextColor(Color.BLUE)
                        .setSheetTextColor(Color.BLUE)
                        // 设置取消文本
                        .setCancel(getResources().getString(R.string.cancel))
                        .setSheetTextSize(13)
                        .setCancelTextSize(13)
                        // 添加选项
                        .addSheet("家人",new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                                codeViewModel.relationId.set(1);
                            }
                        }).addSheet("朋友",new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                                codeViewModel.relationId.set(2);
                            }
                        }).addSheet("亲属",new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                                codeViewModel.relationId.set(3);
                            }
                        }).addSheet("其他",new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                                codeViewModel.relationId.set(0);
                            }
                        })
                        // 添加取消监听器
                        .addCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionSheet.dismiss();
                            }
                        }).create();
            }
        });
        return dataBinding.getRoot();
    }

    //获取邀请码信息
    private void loadCode(){
        // The dialog is dismissed in both branches of the observer below.
        mProgress = ProgressDialog.show(getActivity(),"","加载中......",true);
        ObservedApiOperation<RecommendRsp> operation = codeViewModel.getRecommend(aPref.getUser().getUserId());
        operation.complete().observe(this,recommendRsp -> {
            String status = recommendRsp != null ? recommendRsp.getStatus() : null;
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                mProgress.dismiss();
                // A success without data leaves the code, record id and relation at their
                // defaults.
                if (recommendRsp.getData() != null) {
                    codeViewModel.code.set(recommendRsp.getData().getCode());
                    id = recommendRsp.getData().getId();
                    // Setting relationId fires the callback in onCreateView, which updates the
                    // label.
                    codeViewModel.relationId.set(recommendRsp.getData().getRelation());
                }
            } else {
                mProgress.dismiss();
                Toast.makeText(mActivity, recommendRsp != null ? recommendRsp.getMessage() : "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
        operation.send();
    }

    //修改
    private void submit(){
        hideKeyboard();
        // isLoading stays raised while the request runs and is cleared first thing in the
        // observer.
        codeViewModel.setIsLoading(true);
        mProgress = ProgressDialog.show(getActivity(),"","保存中......",true);
        // The user id is passed twice, once as the call's argument and once inside
        // RecommendRequest, together with the loaded record id (0 if none), the current code and
        // the relation id.
        ObservedApiOperation<CommonResponse> operation = codeViewModel.setRecommend(aPref.getUser().getUserId(),
                new RecommendRequest(id,aPref.getUser().getUserId(),codeViewModel.code.get(),codeViewModel.relationId.get()));
        operation.complete().observe(this,commonResponse -> {
            codeViewModel.setIsLoading(false);
            String status = commonResponse != null ? commonResponse.getStatus() : null;
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                mProgress.dismiss();
                // Only a success closes the screen. A failure keeps the edits and shows the server
                // message or a default save-failure text.
                getFragmentManager().popBackStack();
            } else {
                mProgress.dismiss();
                Toast.makeText(mActivity, commonResponse != null ? commonResponse.getMessage() : "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
        operation.send();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set mBinding and codeViewModel; binding variable 2 receives
        // the view model.
        mBinding.get().setVariable(2, codeViewModel);
        mBinding.get().executePendingBindings();
    }
}
