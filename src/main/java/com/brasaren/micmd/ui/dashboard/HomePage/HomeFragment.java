/*
 * Drives the home screen: a header with the signed-in user, a horizontal middle strip, and a
 * vertical list of recent conversations. For doctors the middle strip shows statistics shortcuts,
 * and for patients it shows a few doctors plus a search entry. Conversation data goes from the
 * server's channel list into the local channel, member and message tables on the disk thread. The
 * displayed list is then rebuilt from those tables, sorted by last message, and handed to the
 * adapter on the main thread. The doctor flag and user id set by refreshView must exist before the
 * middle strip and server requests are built, so onCreateView calls it first. Broadcasts let other
 * screens ask for refreshes or close the add-menu popup, and a channel id left on the activity by
 * a notification opens that chat on resume.
 */
package com.brasaren.micmd.ui.dashboard.HomePage;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.brasaren.common.AppExecutors;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.common.util.DateUtils;
import com.brasaren.common.util.ViewUtils;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.ChannelDetailResponse;
import com.brasaren.micmd.data.api.response.ChannelResponse;
import com.brasaren.micmd.data.api.response.DoctorListResponse;
import com.brasaren.micmd.data.api.response.SpecialtyResponse;
import com.brasaren.micmd.data.api.response.StatisticsResponse;
import com.brasaren.micmd.data.db.MessageDao;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.db.entity.ChannelEntity;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.databinding.HomeFragmentBinding;
import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.model.ChannelListModel;
import com.brasaren.micmd.model.ChannelMemberModel;
import com.brasaren.micmd.model.ChannelModel;
import com.brasaren.micmd.model.DBChannelModel;
import com.brasaren.micmd.model.DoctorModel;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.model.MessageModel;
import com.brasaren.micmd.model.StatisticsModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.ui.common.views.FullyLinearLayoutManager;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.brasaren.micmd.ui.conversation.creategroup.CreateGroupFragment;
import com.brasaren.micmd.ui.conversation.creategroup.DocCreateGroupFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.dashboard.UserInfo.UserInfoFragment;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationFragment;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailNewFragment;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorFragment;
import com.brasaren.micmd.ui.dashboard.document.FolderFragment;
import com.brasaren.micmd.ui.dashboard.income.IncomeFragment;
import com.brasaren.micmd.ui.dashboard.patient.PatientFragment;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.AutoClearedValue;
import com.brasaren.micmd.util.GlideCacheUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yhao.floatwindow.FloatWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HomeFragment extends BaseFragment{

    private HomeFragmentViewModel mViewModel;

    /**
     * Injected no-argument constructor, so the dependency graph can create the fragment, while the
     * fields below are filled by member injection.
     */
    @Inject
    public HomeFragment(){

    }

    @Inject
    ViewModelProvider.Factory viewFactory;
    @Inject
    AppPreferences mPrefer;
    @Inject
    MessageDao messageDao;

    @Inject
    ChannelMemberDao channelMemberDao;

    @Inject
    ChannelDao channelDao;

    @Inject
    AppExecutors appExecutors;

    private boolean isDoctor;
    /**
     * Created only in the patient branch of initMiddleRecycle, so it stays null for doctors; the
     * code that uses it checks isDoctor first.
     */
    private HomeSearchDoctorAdapter searchDoctorAdapter;
    /**
     * Created only in the doctor branch of initMiddleRecycle.
     */
    private HomeDoctorAdaptor doctorAdaptor;
    private HomeMsgAdapter msgAdapter;
    private AutoClearedValue<HomeFragmentBinding> mBinding;
    /**
     * Specialty list from the server, refilled in place; it is given to the search adapter, read
     * by refreshView to label the doctor's specialty, and saved to preferences.
     */
    private List<MajorModel> majorModels=new ArrayList<>();
    /**
     * Conversation rows currently shown; it is cleared and refilled only inside main-thread
     * callbacks after a database read.
     */
    private List<DBChannelModel> channelListModels=new ArrayList<>();



    private List<DoctorModel> doctorModels =new ArrayList<>();
    /**
     * Starts as an empty model so the doctor adaptor has something to bind before
     * reloadProviderData replaces it.
     */
    private StatisticsModel statistics=new StatisticsModel();
    /**
     * Empty until refreshView copies the stored user's id; loadData and reloadProviderData send
     * this value to the server.
     */
    private String userId="";
    /**
     * Kept in a field so the dismiss_xpop broadcast can close the menu opened by the right-hand
     * nav button.
     */
    public BasePopupView xPopup;
    /**
     * Re-reads the role and user from the activity and preferences and repaints the header; it
     * runs at view creation, again when the specialty list arrives, and on refresh_home.
     */
    private void refreshView() {
        HomeActivity homeActivity = (HomeActivity) mActivity;
        // Must be set here before initMiddleRecycle and rightMenuClick run, because both branch on
        // it.
        isDoctor = homeActivity.isDoctor();
        mBinding.get().leftMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeActivity.hideDrawer(false);
                homeActivity.showDrawerLayout();
            }
        });
        User user = mPrefer.getUser();
        String name = AppUtil.getUserName(getActivity(),user);
        mBinding.get().userName.setText(name);
        userId = user.getUserId();
        int placeHolder;
        if (isDoctor) {
            mBinding.get().userMajor.setVisibility(View.VISIBLE);
            // Picks the specialty whose id matches the user's and shows its Chinese or English
            // name; if the list has not loaded yet, no label is set, and the later refreshView
            // call from the specialty callback fills it in.
            for (MajorModel majorModel : majorModels) {
                if(majorModel.getMajorId() != mPrefer.getUser().getSpecialtyId()){
                    continue;
                }
                if(AppUtil.isChinese(getActivity())){
                    mBinding.get().userMajor.setText(majorModel.getMandarinName());
                }else{
                    mBinding.get().userMajor.setText(majorModel.getEnglishName());
                }
                break;
            }
            homeActivity.setDoctor(true);
            placeHolder = R.mipmap.select_role_doctor;
        } else {
            mBinding.get().userMajor.setVisibility(View.GONE);
            homeActivity.setDoctor(false);
            placeHolder = R.mipmap.select_role_patient;
        }
        // The placeholder depends on role, doctor or patient icon, and is shown while the head
        // image loads or if it has none.
        GlideCacheUtil.loadPic(getActivity(),user.getHead(), placeHolder, mBinding.get().headerImg);
    }

    /**
     * Cleared in onPause; loadData uses it to rebuild the list on the first server response after
     * the fragment comes back.
     */
    private boolean isForground=true;
    @Override
    public void onPause() {
        super.onPause();
        Log.d("","");
        isForground=false;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches channels from the server on every resume, which also covers the return from any
        // screen added on top of this one.
        loadData();
        HomeActivity homeActivity = (HomeActivity) mActivity;
        // A non-empty id means a notification pointed at a chat; notificationMsg clears the id
        // before opening the chat, so the next resume does not open it again.
        if(homeActivity.getNotificationChannelId().length()>0){
            notificationMsg(homeActivity.getNotificationChannelId());
        }

        // Shown one second after resume, when the named consultation window exists.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The window is looked up by name on each run, because it may have been created or
                // removed during the one-second delay.
                if (FloatWindow.get("floatwindow_consultation") != null) {
                    FloatWindow.get("floatwindow_consultation").show();
                }
            }
        },1000);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, viewFactory).get(HomeFragmentViewModel.class);
        HomeFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        // The binding is wrapped in the fragment's auto-cleared holder, and every later access
        // goes through mBinding.get().
        mBinding = new AutoClearedValue<>(this, dataBinding);
        // Runs before the listeners and recycler setup below, which read isDoctor and userId.
        refreshView();
        mBinding.get().headerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds the user info page over content_frame with fade animations and a back-stack
                // entry, so Back returns here; commitAllowingStateLoss lets the commit go through
                // even after the state is saved.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in,
                                R.anim.fade_out,
                                R.anim.fade_in,
                                R.anim.fade_out)
                        .add(R.id.content_frame, new UserInfoFragment())
                        .addToBackStack("user_info")
                        .commitAllowingStateLoss();
            }
        });

        mBinding.get().jumpApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the companion app is installed, its launch intent is started in a new task;
                // otherwise a download page opens in the browser through ACTION_VIEW.
                if(AppUtil.checkPackInfo(getActivity(),"com.bbld.jlpharmacyyh")){
                    Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.bbld.jlpharmacyyh");
                    // getLaunchIntentForPackage returns null when the package has no launchable
                    // activity, in which case the tap does nothing.
                    if(intent != null){
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }else {

                    Uri uri = Uri.parse("http://downloads.example/appdown.html");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    getActivity().startActivity(it);
                }
            }
        });


        rightMenuClick();
        initMiddleRecycle();
        initMsgRecycle();
        registerBroadcast();

        return dataBinding.getRoot();
    }

    /**
     * Registered on the activity, not the fragment, and removed again in onDestroy; the three
     * actions are handled in broadcastReceiver at the end of the class.
     */
    private void registerBroadcast() {
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("refresh_home");
        intentFilter.addAction("refresh_middle_recycle");
        intentFilter.addAction("dismiss_xpop");
        getActivity().registerReceiver(broadcastReceiver,intentFilter);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(broadcastReceiver);
        // Nulling the field drops the receiver's reference to this fragment once it is
        // unregistered.
        broadcastReceiver=null;
    }

    private void rightMenuClick() {

        mBinding.get().rightMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Doctors get a one-item menu, create group, while patients also get upload
                // medical document; names and icon ids are parallel arrays and must stay the same
                // length.
                String[] names;
                int[] ids;
                if(isDoctor){
                    names = new String[]{getString(R.string.create_group)};
                    ids=new int[]{R.mipmap.home_nav_add_group};
                }else{
                    names = new String[]{getString(R.string.create_group), getString(R.string.upload_medical_document)};
                    ids=new int[]{R.mipmap.home_nav_add_group, R.mipmap.home_nav_medical_docs};
                }
                xPopup = new XPopup.Builder(getContext())

                        .atView(view)
                        .asAttachList(names, ids, new OnSelectListener() {
                @Override
                            public void onSelect(int position, String text) {
                    // Position 0 is always create group, with a doctor or patient variant; any
                    // other position opens the document folder, which only the patient menu offers
                    // at position 1.
                    if(position==0){
                        if(isDoctor){
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.fade_in,
                                            R.anim.fade_out,
                                            R.anim.fade_in,
                                            R.anim.fade_out)
                                    .add(R.id.content_frame, new DocCreateGroupFragment())
                                    .addToBackStack("create_page")
                                    .commitAllowingStateLoss();
                        }else{
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.fade_in,
                                            R.anim.fade_out,
                                            R.anim.fade_in,
                                            R.anim.fade_out)
                                    .add(R.id.content_frame, new CreateGroupFragment())
                                    .addToBackStack("create_page")
                                    .commitAllowingStateLoss();
                        }
                    }else{
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.fade_in,
                                        R.anim.fade_out,
                                        R.anim.fade_in,
                                        R.anim.fade_out)
                                .add(R.id.content_frame, new FolderFragment())
                                .addToBackStack("folder_page")
                                .commitAllowingStateLoss();
                    }

                }
            }).show();
            }
        });
    }

    private void initMiddleRecycle() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        // Horizontal strip; the same layout manager serves both the doctor statistics adaptor and
        // the patient doctor search adapter.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.get().middleRecyclerView.setLayoutManager(layoutManager);
        ObservedApiOperation<SpecialtyResponse> op = mViewModel.getSpecialty();

        // The observer is tied to the activity's lifecycle, so it can outlive this fragment's
        // view; a null or non-success response leaves majorModels and the display unchanged.
        op.complete().observe(getActivity(), specialtyResponse -> {
            String status = specialtyResponse != null ? specialtyResponse.getStatus() : null;
            if(!TextUtils.isEmpty(status)&&status.equals("success")){
                // Cleared before the null check, so a success response with no data empties the
                // specialty list and stores an empty list in preferences.
                majorModels.clear();
                if(specialtyResponse.getData()!=null&&specialtyResponse.getData().size()>0){
                    majorModels.addAll(specialtyResponse.getData());
                }
                mPrefer.saveMajor(majorModels);
                if(!isDoctor){
                    // Only the patient adapter reads the specialty list, and for doctors
                    // searchDoctorAdapter was never created.
                    searchDoctorAdapter.notifyDataSetChanged();
                }
                refreshView();
            }
        });
        op.send();

        if(isDoctor){
            mBinding.get().findDoctor.setVisibility(View.GONE);
            doctorAdaptor = new HomeDoctorAdaptor(getActivity(),statistics);
            mBinding.get().middleRecyclerView.setAdapter(doctorAdaptor);

            // Requests statistics right away; the adaptor shows the empty initial model until the
            // response calls setData.
            reloadProviderData();
            doctorAdaptor.setOnItemClick(new HomeDoctorAdaptor.OnItemClick() {
                @Override
                public void patientClick() {
                    PatientFragment patientFragment=new PatientFragment();
                    Bundle bundle=new Bundle();
                    // Opens the patient list in plain browsing mode rather than the add-diagnosis
                    // flow the flag names.
                    bundle.putBoolean("isAddDiagnosis",false);
                    patientFragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in,
                                    R.anim.fade_out,
                                    R.anim.fade_in,
                                    R.anim.fade_out)
                            .add(R.id.content_frame, patientFragment)
                            .addToBackStack("patient_lis_page")
                            .commitAllowingStateLoss();
                }

                @Override
                public void consultationClick() {
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in,
                                    R.anim.fade_out,
                                    R.anim.fade_in,
                                    R.anim.fade_out)
                            .add(R.id.content_frame, new ConsultationFragment())
                            .addToBackStack("consultation_page")
                            .commitAllowingStateLoss();
                }

                @Override
                public void incomeClick() {
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in,
                                    R.anim.fade_out,
                                    R.anim.fade_in,
                                    R.anim.fade_out)
                            .add(R.id.content_frame, new IncomeFragment())
                            .addToBackStack("income_page")
                            .commitAllowingStateLoss();
                }
            });
        }else{
            mBinding.get().findDoctor.setVisibility(View.VISIBLE);

            // The adapter receives the same doctorModels and majorModels lists that the callbacks
            // later clear and refill before notifying it.
            searchDoctorAdapter = new HomeSearchDoctorAdapter(getActivity(), doctorModels,majorModels);
            mBinding.get().middleRecyclerView.setAdapter(searchDoctorAdapter);
            getMiddleDoctorList();

            searchDoctorAdapter.setmOnItemClick(new HomeSearchDoctorAdapter.OnItemClick() {
                @Override
                public void onSearch() {
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in,
                                    R.anim.fade_out,
                                    R.anim.fade_in,
                                    R.anim.fade_out)
                            .add(R.id.content_frame, new DoctorFragment())
                            .addToBackStack("search_doctor_page")
                            .commitAllowingStateLoss();
                }

                @Override
                public void onClickItem(DoctorModel doctorModel,String major) {
                    Bundle bundle=new Bundle();
                    // The detail page gets the doctor object, the specialty text the adapter shows
                    // for it, and isHome set to true.
                    bundle.putSerializable("doctor",doctorModel);
                    bundle.putString("major",major);
                    bundle.putBoolean("isHome",true);
                    DoctorDetailNewFragment doctorDetailFragment =new DoctorDetailNewFragment();
                    doctorDetailFragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in,
                                    R.anim.fade_out,
                                    R.anim.fade_in,
                                    R.anim.fade_out)
                            .add(R.id.content_frame, doctorDetailFragment)
                            .addToBackStack("doctor_detail_page")
                            .commitAllowingStateLoss();
                }
            });
        }
    }

    private void getMiddleDoctorList() {
        // Requests a short list with arguments 0 and 5; success replaces doctorModels in place,
        // and failure keeps the previous entries.
        ObservedApiOperation<DoctorListResponse> operation = mViewModel.getDoctorList(0,5);
        operation.complete().observe(this, doctorListResponse -> {
            String status = doctorListResponse != null ? doctorListResponse.getStatus() : null;
            if(!TextUtils.isEmpty(status)&&status.equals("success")){
                doctorModels.clear();
                if(doctorListResponse.getData()!=null&&doctorListResponse.getData().size()>0){
                    doctorModels.addAll(doctorListResponse.getData());
                }
                searchDoctorAdapter.notifyDataSetChanged();
            }
        });
        operation.send();
    }

    private void initMsgRecycle() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);

        // Screen height and nav height are passed to the message adapter, which gets the recycler
        // view itself as well.
        int windowHeight = wm.getDefaultDisplay().getHeight();
        int navHeight= ViewUtils.getViewHeight(mBinding.get().nav);
        // The list is laid out at full height with its own scrolling turned off, and nested
        // scrolling disabled, so the outer NestedScrollView does all the scrolling.
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.get().msgRecyclerView.setLayoutManager(layoutManager);
        mBinding.get().msgRecyclerView.setNestedScrollingEnabled(false);

        msgAdapter = new HomeMsgAdapter(getActivity(),this,channelListModels,mBinding.get().msgRecyclerView,windowHeight,navHeight);
        // Stable ids let the adapter keep row identity across setDataList calls, and the zero
        // change duration makes changed rows redraw without the default cross-fade.
        msgAdapter.setHasStableIds(true);
        mBinding.get().msgRecyclerView.getItemAnimator().setChangeDuration(0);
        mBinding.get().msgRecyclerView.setAdapter(msgAdapter);
        msgAdapter.setHideMsgListener(new HomeMsgAdapter.HideMsgListener() {
            @Override
            public void hideMsg(ChannelEntity channelEntity,int position) {

                // Marks the channel deleted in the database on the disk thread and then rebuilds
                // the list from the database, instead of removing the row by position.
                appExecutors.diskIO().execute(()->{
                    channelEntity.setDelete(true);
                    channelDao.update(channelEntity);
                    appExecutors.mainThread().execute(()->{
                        reloadData();
                    });
                });

            }
        });

        layoutManager.setScrollEnabled(false);

        mBinding.get().scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {
                // Moves the cover view by the scroll offset, so it stays put on screen while the
                // content scrolls under it.
                mBinding.get().cover.setTranslationY(y);
                int location[]=new int[2];
                mBinding.get().msgRecyclerView.getLocationOnScreen(location);

                int locationV[]=new int[2];
                mBinding.get().nav.getLocationOnScreen(locationV);

                int msgY = location[1];
                int topY=locationV[1];
                // Compares the message list's top edge on screen with the nav bar's bottom edge;
                // for example, with the nav at y 0 and 150 pixels tall, a list top at 140 gives a
                // white bar with the title and dark icons, and a list top at 400 keeps it
                // transparent and untitled.
                if(msgY<=ViewUtils.getViewHeight(mBinding.get().nav)+topY){
                    mBinding.get().nav.setBackgroundColor(Color.WHITE);
                    mBinding.get().navTitle.setText(getString(R.string.nearly_message));
                    mBinding.get().leftMenu.setImageResource(R.mipmap.nav_menu_black);
                    mBinding.get().rightMenu.setImageResource(R.mipmap.nav_add_black);

                }else{
                    mBinding.get().nav.setBackgroundColor(Color.TRANSPARENT);
                    mBinding.get().navTitle.setText("");
                    mBinding.get().leftMenu.setImageResource(R.mipmap.nav_menu);
                    mBinding.get().rightMenu.setImageResource(R.mipmap.nav_add);
                }
            }
        });

        // Shows whatever the database already holds right away, before the server fetch in
        // onResume arrives.
        reloadData();
    }

    /**
     * Fetches the user's channel list from the server and writes every entry into the database on
     * the disk thread.
     */
    private void loadData() {
        ObservedApiOperation<ChannelResponse> observedApiOperation=mViewModel.getChannelList(userId);
        observedApiOperation.complete().observe(getActivity(), channelResponse -> {
            String status = channelResponse != null ? channelResponse.getStatus() : null;

            if(!TextUtils.isEmpty(status)&&status.equals("success")){
                appExecutors.diskIO().execute(()->{
                    syncChannelList(channelResponse.getData());
                    // The shown list is rebuilt only when it is empty or the fragment was paused
                    // since the last rebuild; for example, a non-empty list refreshed while still
                    // in the foreground gets its database rows updated but is not redrawn here.
                    if(channelListModels==null||channelListModels.size()<=0||!isForground){
                        // Reset before the rebuild, so later responses in the same foreground
                        // session skip rebuilding until the next onPause.
                        isForground=true;
                        List<DBChannelModel> sorted = sortData();
                        appExecutors.mainThread().execute(()->{
                            channelListModels.clear();
                            if(sorted!=null&&sorted.size()>0){
                                channelListModels.addAll(sorted);
                            }
                            msgAdapter.setDataList(channelListModels);
                        });
                    }
                });

            }
        });
        observedApiOperation.send();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding variable id of the view model
        mBinding.get().setVariable(2, mViewModel);
        mBinding.get().executePendingBindings();
    }

    /**
     * Null or empty data writes nothing; otherwise the channels are synced one at a time, in
     * server order.
     */
    private void syncChannelList(List<ChannelListModel> data) {
        if(data!=null&&data.size()>0){
            for (ChannelListModel d:data){
                syncChannelModel(d);
            }
        }
    }

    /**
     * Upserts the channel by user and channel id, then each member by channel and user id, then
     * the last message. Must run on the disk thread, and the channel model and member list must be
     * non-null. If saving the message throws, the channel is still returned, and the channel and
     * member rows are already written by then.
     */
    private ChannelEntity syncChannelModel(ChannelListModel channelListModel) {

        // Unread count and last view time come from the list entry, not the channel model, and
        // both are stored on the channel row.
        int unReadCount = channelListModel.getUnReadCount();
        String lastViewTime = channelListModel.getLastViewTime();
        ChannelModel channelModel = channelListModel.getChannelModel();
        List<ChannelMemberModel> members = channelListModel.getChannelMembers();
        MessageModel messageModel = channelListModel.getMessageModel();
        ChannelEntity channelEntity=channelDao.getChannelById(userId,channelModel.getChannelId());
        if(channelEntity!=null){
            channelEntity.refresh(channelModel,unReadCount,lastViewTime);
            channelDao.update(channelEntity);
        }else{
            channelEntity=new ChannelEntity(channelModel,userId,unReadCount,lastViewTime);
            channelDao.insert(channelEntity);
        }

        for (ChannelMemberModel member:members){

            // Member rows are keyed by channel id plus user id, so the same user in two channels
            // gets two rows.
            ChannelMemberEntity channelMemberEntity=channelMemberDao.getChannelMemberById(channelEntity.getChannelId(),member.getUserId());
            if(channelMemberEntity!=null){
                channelMemberEntity.refresh(member);
                channelMemberDao.update(channelMemberEntity);
            }else{
                channelMemberEntity=new ChannelMemberEntity(member,channelEntity.getChannelId());
                channelMemberDao.insert(channelMemberEntity);
            }
        }

        try {
            // If no message is stored under the server message's id, the server message is
            // inserted; otherwise it is updated. Either way the channel is then pointed at the
            // server message's id.
            MessageModel local = messageDao.getLastMessage(messageModel.getId());
            if(local==null){
                messageModel.createdAt= DateUtils.stringToDate(messageModel.created_at,"yyyy-MM-dd'T'HH:mm:ss'Z'");
                messageDao.insert(messageModel);
            }else{
                messageModel.createdAt= DateUtils.stringToDate(messageModel.created_at,"yyyy-MM-dd'T'HH:mm:ss'Z'");
                messageDao.Update(messageModel);
            }
            // The second channel update stores the last message id that sortData later uses to
            // fetch the preview message.
            channelEntity.setLastMessageId(messageModel.getId());
            channelDao.update(channelEntity);
            return channelEntity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelEntity;
    }
    /**
     * Runs on the disk thread and builds one row per non-deleted channel of the stored user, each
     * with its members and last message.
     */
    private List<DBChannelModel> sortData(){
        List<DBChannelModel> dbChannelModels=new ArrayList<>();
        List<ChannelEntity> channelModels = channelDao.getAllChannel(mPrefer.getUser().userId,false);
        for (ChannelEntity channelModel:channelModels){
            List<MessageModel> list = messageDao.getAllMessageWithChannelId(channelModel.getChannelId());
            // Channels with no stored messages are left out of the list altogether.
            if(list==null||list.size()<=0){
                continue;
            }
            // Looks up the message by the id recorded on the channel, so it can still be null if
            // that id has no stored row.
            MessageModel messageModel = messageDao.getLastMessage(channelModel.getLastMessageId());
            List<ChannelMemberEntity> memberModels = channelMemberDao.getChannelMembers(channelModel.getChannelId());
            DBChannelModel dbChannelModel=new DBChannelModel();

            dbChannelModel.setChannel(channelModel);
            dbChannelModel.setChannelMember(memberModels);
            dbChannelModel.setLastMessage(messageModel);
            dbChannelModels.add(dbChannelModel);
        }
        // Rows without a last message sort to the front; the rest are ordered by comparing o2's
        // created_at to o1's, so later values come first.
        Collections.sort(dbChannelModels, new Comparator<DBChannelModel>() {
            @Override
            public int compare(DBChannelModel o1, DBChannelModel o2) {
                if(o1.getLastMessage()==null&&o2.getLastMessage()==null){
                    return 0;
                }if(o2.getLastMessage()==null){
                    return 1;
                }if(o1.getLastMessage()==null){
                    return -1;
                }
                return o2.getLastMessage().getCreated_at().compareTo(o1.getLastMessage().getCreated_at());
            }
        });
        return dbChannelModels;
    }

    /**
     * Rebuilds the shown list from the database alone, with no server call: read and sort on the
     * disk thread, then replace the list contents on the main thread.
     */
    private void reloadData() {
        appExecutors.diskIO().execute(()->{
            List<DBChannelModel> sorted = sortData();
            appExecutors.mainThread().execute(()->{
                channelListModels.clear();
                if(sorted!=null&&sorted.size()>0){
                    channelListModels.addAll(sorted);
                }
                msgAdapter.setDataList(channelListModels);
            });
        });
    }

    /**
     * Replaces the statistics model only on success; other responses leave the adaptor showing the
     * previous figures.
     */
    private void reloadProviderData() {
        ObservedApiOperation<StatisticsResponse> operation = mViewModel.getStatistics(userId);
        operation.complete().observe(this, statisticsResponse -> {
            String status = statisticsResponse != null ? statisticsResponse.getStatus() : null;
            if(!TextUtils.isEmpty(status)&&status.equals("success")){
                statistics=statisticsResponse.getStatistics();
               doctorAdaptor.setData(statistics);
            }
        });
        operation.send();

    }

    /**
     * Fetches one channel, syncs it into the database like a list entry, works out the chat title
     * and type, and opens the chat page.
     */
    private void notificationMsg(String channel_id) {
        ObservedApiOperation<ChannelDetailResponse> operation = mViewModel.getChannelDetail(mPrefer.getUser().getUserId(), channel_id);
        operation.complete().observe(this, channelDetailResponse -> {
            String status = channelDetailResponse != null ? channelDetailResponse.getStatus() : null;
            if(!TextUtils.isEmpty(status)&&status.equals("success")) {
                ChannelListModel channelListModel = channelDetailResponse.getChannelModel();
                appExecutors.diskIO().execute(()->{

                    ChannelEntity channelModel = syncChannelModel(channelListModel);
                    boolean isGroup;
                   // Channel type 0 is a one-to-one chat; every other type is treated as a group.
                   if(channelModel.getChannelType()== 0){
                       isGroup=false;
                   }else{
                       isGroup=true;
                   }
                    List<ChannelMemberEntity> memberModels = channelMemberDao.getChannelMembers(channelModel.getChannelId());
                    String title="";
                    // A non-empty display name wins; otherwise the title is built from the member
                    // rows just synced.
                    if(channelModel.getDisplayName()!=null&&channelModel.getDisplayName().length()>0) {
                        title = channelModel.getDisplayName();
                    }else{
                        // For any type except 1, the title is the name of the first member whose
                        // role differs from the current user's role, and stays empty if none
                        // differ.
                        if(channelModel.getChannelType()!=1){
                            for (ChannelMemberEntity channelMemberModel:memberModels){
                                if(channelMemberModel.getRole()!=mPrefer.getUser().getRole()){
                                    if(channelMemberModel.getRole()== 1){

                                        title=AppUtil.getUserName(getActivity(),channelMemberModel);
                                    }else{

                                        title=AppUtil.getUserName(getActivity(),channelMemberModel);
                                    }
                                    break;
                                }
                            }
                        }else{
                            // For type 1, every member's name is joined with commas and no
                            // trailing comma; for example, members A, B and C give the title
                            // A,B,C.
                            for (int i = 0; i < memberModels.size(); i++) {
                                ChannelMemberEntity channelMemberModel = memberModels.get(i);
                                if(channelMemberModel.getRole()== 1){
                                    title+=AppUtil.getUserName(getActivity(),channelMemberModel);
                                }else{
                                    title+=AppUtil.getUserName(getActivity(),channelMemberModel);
                                }
                                if(i!=memberModels.size()-1){
                                    title+=",";
                                }
                            }
                        }
                    }
                    ChatFragment fragment=new ChatFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("channelId",channelModel.getChannelId());
                    bundle.putString("title",title);
                    // The member list is passed as Serializable through a cast, so the DAO's list
                    // must be serializable at runtime.
                    bundle.putSerializable("receiver",(Serializable) memberModels);
                    bundle.putBoolean("isGroup",isGroup);
                    fragment.setArguments(bundle);
                    appExecutors.mainThread().execute(()->{
                        ((HomeActivity)mActivity).setNotificationChannelId("");
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.fade_in,
                                        R.anim.fade_out,
                                        R.anim.fade_in,
                                        R.anim.fade_out)
                                .add(R.id.content_frame, fragment)
                                .addToBackStack("chat_page")
                                .commitAllowingStateLoss();
                    });
                });

            }

        });
        operation.send();

    }

    private BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // refresh_home redoes everything: header, local list, doctor statistics and a new
            // server fetch.
            if(action.equals("refresh_home")){
                ((HomeActivity)mActivity).hideDrawer(false);
                refreshView();
                reloadData();
                if(isDoctor){
                    reloadProviderData();
                }
                loadData();
            }else if(action.equals("refresh_middle_recycle")){
                // Only patients have the doctor strip, so doctors ignore this action.
                if(!isDoctor){
                    getMiddleDoctorList();
                }
            }else if(action.equals("dismiss_xpop")){
                if(xPopup!=null){
                    xPopup.dismiss();
                }
            }
        }
    };
}
