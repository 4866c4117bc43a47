/*
 * Shows one consultation order: the patient, up to two doctor items, the order status, the
 * creation time, the totals, and a button to add or view a score. The model comes from the network
 * when the arguments carry "orderId". Otherwise it is taken from HomeActivity's shared model,
 * which onDestroy then clears. bindData fills the layout from consulationListModel, and it runs
 * again whenever loadDetailData receives a successful response. jumpScore opens AddScoreFragment
 * for this order. A "score" broadcast, registered in onCreateView and unregistered in
 * onDestroyView, reloads the current order so the score buttons reflect the new state.
 */
package com.brasaren.micmd.ui.dashboard.consultation;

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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.common.base.BaseFragment;
import com.brasaren.common.util.DateUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.ConsultationDetailResponse;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.ConsultationDetailViewBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.ConsulationListModel;
import com.brasaren.micmd.model.ItemListModel;
import com.brasaren.micmd.model.ItemModel;
import com.brasaren.micmd.model.OrderModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.dashboard.score.AddScoreFragment;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.GlideCacheUtil;

import java.text.ParseException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class ConsultationDetailFragment extends BaseFragment {
	private ConsultationDetailViewModel mViewModel;
	/**
	 * The binding is tied to the fragment's view lifecycle. The network callback checks get() for
	 * null before binding.
	 */
	private AutoClearedValue<ConsultationDetailViewBinding> mBinding;
	/**
	 * Current model, replaced by each successful reload. bindData, jumpScore and the broadcast
	 * receiver all read it.
	 */
	private ConsulationListModel consulationListModel;
	private boolean isFromChat = false;

    @Inject
    public ConsultationDetailFragment() {
    }

    /**
     * Must be set before onCreateView, which builds the view model from it.
     */
    @Inject
	ViewModelProvider.Factory viewFactory;

	/**
	 * Read for the signed-in user's role: role 0 may add a score, and role 1 gets the doctor
	 * title.
	 */
	@Inject
	AppPreferences apref;

	/**
	 * Clears the model HomeActivity handed over, so it does not outlive this screen.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		((HomeActivity) mActivity).setConsulationListModel(null);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The view model is obtained before loadDetailData, which calls it.
		mViewModel = ViewModelProviders.of(this,viewFactory).get(ConsultationDetailViewModel.class);
		ConsultationDetailViewBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.consultation_detail_view,container,false);
		// The binding is wrapped before either branch runs, because both bindData and the network
		// callback read mBinding.get().
		mBinding = new AutoClearedValue<>(this,dataBinding);
		Bundle bundle = getArguments();
		// An "orderId" argument selects a network load. Without it, the model already stored on
		// HomeActivity is bound immediately.
		if(bundle != null  && bundle.getString("orderId") != null){
			String orderId = bundle.getString("orderId");
			loadDetailData(orderId);
		}else {
			HomeActivity activity = (HomeActivity) mActivity;
			consulationListModel = activity.getConsulationListModel();
			bindData();
		}

		mBinding.get().addScore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jumpScore(true);
			}
		});

		mBinding.get().seeScore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jumpScore(false);
			}
		});
		// The receiver listens for the "score" action. It is registered once per view creation and
		// matched by the unregister call in onDestroyView.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("score");
		getActivity().registerReceiver(broadcastReceiver, intentFilter);
		return dataBinding.getRoot();
	}

	private void bindData() {
		// Both score buttons are hidden first, and then at most one is shown. A non-empty score id
		// shows "see score". Otherwise only a role 0 user gets "add score", so role 1 sees neither
		// when no score exists.
		mBinding.get().addScore.setVisibility(View.GONE);
		mBinding.get().seeScore.setVisibility(View.GONE);
		if(consulationListModel.getConsultation().getScoreId()!= null && consulationListModel.getConsultation().getScoreId().length() > 0){
			mBinding.get().seeScore.setVisibility(View.VISIBLE);
		}else {
			if(apref.getUser().getRole() == 0){
				mBinding.get().addScore.setVisibility(View.VISIBLE);
			}
		}
		User patient = consulationListModel.getPatient();
		consulationListModel.getConsultation();
		List<ItemListModel> itemListModels = consulationListModel.getItemList();
		OrderModel orderModel = consulationListModel.getOrder();
		mBinding.get().navBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				hideKeyboard();
				getFragmentManager().popBackStack();
			}
		});
		if(apref.getUser().getRole() == 1) {
			mBinding.get().navTitle.setText(getString(R.string.item_consultation_detail_doctor));
		}
		mBinding.get().patientName.setText(AppUtil.getUserName(getActivity(),patient));
		// Order status 1 shows success, 0 shows pending, and any other value, such as 2, shows
		// failure.
		if(orderModel.getOrderStatus() == 1) {
			mBinding.get().status.setText( getString(R.string.success));
		}else if(orderModel.getOrderStatus() == 0){
			mBinding.get().status.setText(getString(R.string.pending));
		}else {
			mBinding.get().status.setText(getString(R.string.failure));
		}

		// Only the first two items are shown. Items beyond the second never appear.
		if(itemListModels.size()>0) {
			ItemListModel itemListModel = itemListModels.get(0);
			ItemModel itemModel = itemListModel.getItemModel();
			User us = itemListModel.getUser();
			mBinding.get().doctorName.setText(AppUtil.getUserName(getActivity(),us));
			mBinding.get().date.setText(AppUtil.consultationTime(getActivity(),itemModel.getConsultationTime()));
			mBinding.get().money.setText("\u00a5"+String.format("%.2f", itemModel.getAmount()));
			GlideCacheUtil.loadPic(getActivity(),us.getHead(), R.mipmap.select_role_doctor,mBinding.get().img);
		}

		// The second row is hidden explicitly, so a reload that drops to one item also removes a
		// row shown earlier.
		if(itemListModels.size()>1){
			mBinding.get().item2Layout.setVisibility(View.VISIBLE);
			ItemListModel itemListModel2 = itemListModels.get(1);
			ItemModel itemModel2 = itemListModel2.getItemModel();
			User us2 = itemListModel2.getUser();
			mBinding.get().doctorName2.setText(AppUtil.getUserName(getActivity(),us2));
			mBinding.get().date2.setText(AppUtil.consultationTime(getActivity(),itemModel2.getConsultationTime()));
			mBinding.get().money2.setText("\u00a5"+String.format("%.2f", itemModel2.getAmount()));
			GlideCacheUtil.loadPic(getActivity(),us2.getHead(), R.mipmap.select_role_doctor,mBinding.get().img2);
		}else{
			mBinding.get().item2Layout.setVisibility(View.GONE);
		}
		// The creation time uses a 12-hour clock with an AM/PM marker, with the locale matched to
		// the chosen pattern. A parse failure is only printed.
		try {
			if(AppUtil.isChinese(getActivity())){
				String format= "yyyy年MM月dd日 hh:mm:ss aa";
				mBinding.get().time.setText(DateUtils.stringFromDate(orderModel.getCreatedAt(),format, Locale.CHINESE));
			}else {
				String format= "MM/dd/yyyy hh:mm:ss aa";
				mBinding.get().time.setText(DateUtils.stringFromDate(orderModel.getCreatedAt(),format,Locale.ENGLISH));
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The totals come from the order itself, not from summing the item amounts.
		mBinding.get().totalMoney .setText("\u00a5"+String.format("%.2f", orderModel.getAmount()));
		mBinding.get().totalTime.setText(AppUtil.consultationTime(getActivity(),orderModel.getConsultationTime()));
	}

	private void loadDetailData(String orderId) {
		// The operation is observed before send() is called, so the callback below handles its
		// result.
		ObservedApiOperation<ConsultationDetailResponse> op = mViewModel.getConsultationDetailInfo(orderId);
		// Observed with this fragment as lifecycle owner. Only a response with status "success"
		// replaces the model and rebinds. Null or any other status leaves the screen as it is.
		op.complete().observe(this, (diagnosisResponse) -> {
			String status = diagnosisResponse != null ? diagnosisResponse.getStatus() : null;
			// The binding check skips responses that arrive after the view has been destroyed.
			if (!TextUtils.isEmpty(status) && status.equals("success") && mBinding.get() != null) {
				consulationListModel = diagnosisResponse.getConsultationList();
				bindData();
			}
		});
		op.send();
	}

	/**
	 * Passes the order's patient and consultation ids, the current score id and the add/view flag.
	 * Doctor keys are added only for the items that exist, so with one item the doctor2 keys are
	 * absent.
	 */
	private void jumpScore(boolean isAdd) {
		OrderModel orderModel = consulationListModel.getOrder();
		AddScoreFragment addScoreFragment = new AddScoreFragment();
		List<ItemListModel> itemListModels = consulationListModel.getItemList();
		Bundle bundle = new Bundle();
		bundle.putString("patientId", orderModel.getPatientId());
		bundle.putString("consultation_id", orderModel.getConsultationId());
		bundle.putString("score_id", consulationListModel.getConsultation().getScoreId());
		bundle.putBoolean("is_add", isAdd);
		if (itemListModels.size() > 0) {
			ItemListModel itemListModel = itemListModels.get(0);
			User us1 = itemListModel.getUser();
			bundle.putString("doctor1_id", us1.getUserId());
			bundle.putString("doctor1_name", AppUtil.getUserName(getActivity(), us1));
			bundle.putString("doctor1_header", us1.getHead());
		}
		if (itemListModels.size() > 1) {
			ItemListModel itemListModel2 = itemListModels.get(1);
			User us2 = itemListModel2.getUser();
			bundle.putString("doctor2_id", us2.getUserId());
			bundle.putString("doctor2_name", AppUtil.getUserName(getActivity(), us2));
			bundle.putString("doctor2_header", us2.getHead());
		}
		addScoreFragment.setArguments(bundle);
		// add keeps this fragment underneath, and popping "add_score" returns to it.
		// commitAllowingStateLoss lets the commit go through even after state has been saved.
		mActivity.getSupportFragmentManager().beginTransaction()
				.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
				.add(R.id.content_frame, addScoreFragment)
				.addToBackStack("add_score")
				.commitAllowingStateLoss();
	}

	/**
	 * Reloads whichever order is currently bound, using its order id from consulationListModel.
	 */
	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equalsIgnoreCase("score")) {
				loadDetailData(consulationListModel.getOrder().getOrderId());
			}
		}
	};

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Matches the registration in onCreateView, so a recreated view does not leave a second
		// receiver registered.
		getActivity().unregisterReceiver(broadcastReceiver);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// Runs after onCreateView, once mBinding exists.
		super.onViewCreated(view, savedInstanceState);
		// 2 is the generated binding id of the view model variable
		mBinding.get().setVariable(2, mViewModel);
		mBinding.get().executePendingBindings();
	}
}
