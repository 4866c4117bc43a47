/*
 * Shows a fixed, read-only page of health reference text in a data-bound layout with a back
 * button. onCreateView inflates the layout, makes the back button pop the fragment back stack and
 * fills the text view, and onViewCreated then applies pending bindings.
 */
package com.brasaren.micmd.ui.dashboard.healthycenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.HealthyIntroduceFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.util.AutoClearedValue;

import javax.inject.Inject;

@ActivityScope
public class HealthyIntroduceFragment extends BaseFragment{
    private AutoClearedValue<HealthyIntroduceFragmentBinding> mBinding;

    @Inject
    public HealthyIntroduceFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        HealthyIntroduceFragmentBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.healthy_introduce_fragment, container, false);
        mBinding = new AutoClearedValue<>(this, dataBinding);
        // Going back pops the top back-stack entry of the fragment manager this fragment belongs
        // to.
        mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        // The text is set in code, not in the layout, and has four numbered sections: the BMI
        // formula (weight in kg divided by height in metres squared), normal blood pressure
        // ranges, fever temperature bands, and normal breathing and heart rates.
        mBinding.get().introductionText.setText("1.BMI\n" +
                "BMl是与体内脂肪总量密切相关的指标，该指标考虑了体重和身高两个因素。算法如下：\n" +
                "体质指数（BMI）=体重（kg）/身高^2（m)\n" +

                "2.血压\n" +
                "是指血液在血管内流动时，作用于单位面积血管壁的侧压力，它是推动血液在血管内流动的动力。\n" +
                "正常成人安静状态下的血压范围较稳定，正常范围收缩压90~139mmHg，舒张压60~89mmHg，脉压30~40mmHg。\n" +

                "3.温度\n" +
                "健康人的体温是相对恒定的，当体温超过正常体温的最高限度时称为发热，就是平常人们所说的发烧。可以区分为：低热：37.4°C~38°C；中等度热：38.1°C~39°C:高热：39.1°C~41°C；超高热：41°C以上。\n" +

                "4.呼吸频率/心跳\n" +
                "每分钟的呼吸次数.呼吸频率随年龄、性别和生理状态而异，成人平静时的呼吸频率约为每分钟12-20次；儿童约为每分钟20次；一般女性比男性快1-2次.它也是医生在临床诊断中的一项重要的诊断依据.\n" +
                "成年人每分钟心跳大约是七八十次，60-100次之间都属正常，在平时假如成人安静时每分钟心跳超过了100次，医学上就算作“心动过速”；少于60次的，则是“心动过缓”。劳动时比安静时要跳得快些，女的比男的要跳得快些，孩子比大人要跳得快些，新生儿每分钟可以跳到150次.");
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies the binding now rather than on the next frame, so the first drawn view already
        // reflects it.
        mBinding.get().executePendingBindings();
    }
}
