/*
 * Shows a screen for rating the doctors of a consultation: either a new star rating with a
 * comment, or a read-only view of an existing score. onCreateView reads every input from the
 * fragment arguments and uses the is_add flag to make the widgets editable or read-only. It then
 * shows the doctors' names and avatars, and fetches the stored score when a score id is present.
 * submit builds one request entry per non-empty doctor id and sends it through AddScoreViewModel.
 * On success it broadcasts a "score" intent and leaves the screen. Both network calls share the
 * mProgress dialog, which is shown before send() and dismissed inside the response observer.
 */
package com.brasaren.micmd.ui.dashboard.score;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.ScoreRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.ConsultationScoreResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.AddScoreFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AddScoreFragment extends BaseFragment {
    @Inject
    ViewModelProvider.Factory viewFactory;

    private AddScoreViewModel mViewModel;
    private AutoClearedValue<AddScoreFragmentBinding> mBinding;
    /**
     * Shared by loadScore and submit; each call replaces it, and each response observer dismisses
     * the dialog current at that moment.
     */
    private ProgressDialog mProgress;
    @Inject
    AppPreferences appPre;
    /**
     * True for a new rating and false for viewing a saved one; it defaults to true when the
     * argument is absent.
     */
    private boolean isAdd;
    /**
     * Copied from the arguments in onCreateView. scoreId and both doctor ids default to empty
     * strings so the later length() checks have a value, while patientId and consulationId have no
     * default.
     */
    private String scoreId,consulationId, patientId,doctor1Id,doctor2Id;

    @Inject
    public AddScoreFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this,viewFactory).get(AddScoreViewModel.class);
        final AddScoreFragmentBinding dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.add_score_fragment, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        // getArguments() is used without a null check, so the fragment has to be created with an
        // arguments bundle.
        Bundle bundle = getArguments();
        isAdd = bundle.getBoolean("is_add", true);
        scoreId = bundle.getString("score_id","");
        patientId = bundle.getString("patientId");
        consulationId = bundle.getString("consultation_id");
        doctor1Id = bundle.getString("doctor1_id","");
        doctor2Id = bundle.getString("doctor2_id","");

        // In view mode the comment box and star bar are disabled and the submit button is removed,
        // so a loaded score cannot be changed.
        mBinding.get().text.setEnabled(isAdd);
        mBinding.get().navTitle.setText(isAdd ? "评分" : "评分详情");
        mBinding.get().starBar.setClickable(isAdd);
        mBinding.get().starBar.setScrollable(isAdd);
        mBinding.get().submit.setVisibility(isAdd ? View.VISIBLE : View.GONE);

        //加载头像
        String doctor1Name = bundle.getString("doctor1_name","");
        String head1Url = bundle.getString("doctor1_header","");
        String doctor2Name = bundle.getString("doctor2_name","");
        String head2Url = bundle.getString("doctor2_header","");
        List<String> headers = new ArrayList<>();
        String doctorName ="";
        // For names "A" and "B" the label becomes "A,B"; with only "A" it is "A".
        if(doctor1Name.length()>0){
            doctorName = doctor1Name;
        }
        if(doctor2Name.length()>0){
            doctorName = doctor1Name+","+doctor2Name;
        }
        mBinding.get().doctorName.setText(doctorName);
        // Only non-empty avatar URLs are collected, so headers holds zero, one or two entries.
        if(head1Url.length()>0){
            headers.add(head1Url);
        }
        if(head2Url.length()>0){
            headers.add(head2Url);
        }

        BitmapUtil.setAvatar(getActivity(),mBinding.get().doctorHeader,headers);

        //返回
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                hideKeyboard();
                // Leaves by popping the back stack without sending anything.
                getFragmentManager().popBackStack();
            }
        });
        //评分提交按钮
        mBinding.get().submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                submit();
            }
        });
        // An existing score is fetched only when a score id was passed; otherwise the form starts
        // empty.
        if (scoreId.length()>0){
            loadScore();
        }

        return dataBinding.getRoot();
    }

    private void loadScore() {
        mProgress = ProgressDialog.show(getActivity(), "", "加载中...", true);
        // The operation is only set up here; the observer is attached first and the request is
        // started by operation.send() below.
        ObservedApiOperation<ConsultationScoreResponse> operation = mViewModel.getConsultationScore(appPre.getUser().getUserId(),scoreId);
        operation.complete().observe(getActivity(), scoreResponse -> {
            mProgress.dismiss();
            // A null response or any status other than "success" falls to the toast, which shows
            // the server message or a default load-failure text.
            String status = scoreResponse != null ? scoreResponse.getStatus() : null;
            if (!TextUtils.isEmpty(status) && status.equals("success")) {
                mBinding.get().text.setText(scoreResponse.getData().getScore().getComment());
                mBinding.get().starBar.setRating(scoreResponse.getData().getScore().getScores());
            } else {
                Toast.makeText(getActivity(), scoreResponse != null ? scoreResponse.getMessage() : "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
        operation.send();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, which has already set mBinding and mViewModel; binding variable
        // 2 receives the view model.
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }

    // 提交
    private void submit() {
        hideKeyboard();

        // The rating is truncated to an int, so 3.5 stars gives 3 and anything below one star
        // gives 0, which the check below rejects.
        int score = (int) mBinding.get().starBar.getRating();
        // The comment is read from the view model's comment field, not from the text view. A
        // rating and a non-empty comment are both required; otherwise only the toast appears and
        // nothing is sent.
        if (score > 0 && mViewModel.comment.get().length() > 0) {
            mProgress = ProgressDialog.show(getActivity(), "", "加载中...", true);
            ScoreRequest scoreRequest = new ScoreRequest();
            List<ScoreRequest.DataBean> dataBeans =new ArrayList<>();
            // One DataBean is added per non-empty doctor id, and all of them share the patient,
            // consultation, comment and score. With both ids the list holds two entries.
            if (doctor1Id.length()>0){
                ScoreRequest.DataBean dataBean = new ScoreRequest.DataBean(patientId,doctor1Id,consulationId
                        ,mViewModel.comment.get(),score);
                dataBeans.add(dataBean);
            }
            if (doctor2Id.length()>0){
                ScoreRequest.DataBean dataBean = new ScoreRequest.DataBean(patientId,doctor2Id,consulationId
                        ,mViewModel.comment.get(),score);
                dataBeans.add(dataBean);
            }
            scoreRequest.setData(dataBeans);

            ObservedApiOperation<CommonResponse> operation = mViewModel.score(appPre.getUser().getUserId(),
                scoreRequest
            );
            operation.complete().observe(getActivity(), commonResponse -> {
                mProgress.dismiss();
                String status = commonResponse != null ? commonResponse.getStatus(): null;
                if (!TextUtils.isEmpty(status) && status.equals("success")) {
                    // A broadcast with action "score" goes out before the back stack is popped,
                    // for any receiver listening to that action.
                    Intent intent = new Intent();
                    intent.setAction("score");
                    getActivity().sendBroadcast(intent);
                    getFragmentManager().popBackStack();
                } else {
                    Toast.makeText(getActivity(), commonResponse != null ? commonResponse.getMessage() : "提交失败", Toast.LENGTH_SHORT).show();
                }
            });
            operation.send();
        }else{
            Toast.makeText(mActivity, "评分和评价内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }
}
