/*
 * Shows a full-width dialog pinned to the bottom of the screen. It lists one or two doctors with
 * avatar, name and price per interval, lets the user choose Alipay or WeChat, and shows the total
 * to pay. setDoctorInfo must supply at least one doctor before the dialog is first shown, because
 * onCreate builds the views from that list only once. When the start button is tapped, the
 * listener set through setClicklistener receives the payment choice, and the dialog then dismisses
 * itself.
 */
package com.brasaren.micmd.ui.conversation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasaren.micmd.R;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.util.AppConstants;
import com.brasaren.micmd.util.AppUtil;
import com.brasaren.micmd.util.GlideCacheUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StartConsultationDialog extends Dialog {
    private Context context;
    private AppPreferences appPreferences;
    private ClickListenerInterface clickListenerInterface;
    private TextView doctorPrice1;
    private TextView doctorPrice2;
    private TextView doctorNewPrice1;
    private TextView doctorNewPrice2;
    private LinearLayout lyDoctor1;
    private LinearLayout lyDoctor2;
    private CircleImageView avatar1;
    private CircleImageView avatar2;
    private TextView name1;
    private TextView name2;
    private ImageButton mLyWxRadio;
    private ImageButton mLyAlipayRadio;
    /**
     * Starts empty; init reads index 0 unconditionally, so an empty list throws
     * IndexOutOfBoundsException when the dialog is created.
     */
    private List<ChannelMemberEntity> doctors = new ArrayList<>();
    /**
     * False means Alipay and true means WeChat; this is the value passed to the listener.
     */
    private boolean selectWx = false;

    public StartConsultationDialog(Context context) {
        super(context);
        this.context = context;
        this.appPreferences = new AppPreferences(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog calls onCreate once, on the first show, so doctors set after that do not appear
        // in the views.
        init();
    }

    public void init() {
        // Inflated without a parent because the view becomes the dialog's whole content.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_start_consultation, null);
        setContentView(view);

        ImageButton closeBtn = view.findViewById(R.id.imgClose);
        closeBtn.setOnClickListener(new clickListener());

        TextView tvStartConsultation = view.findViewById(R.id.start_consultation);
        tvStartConsultation.setOnClickListener(new clickListener());

        // Anchoring to the bottom, clearing the decor padding, a MATCH_PARENT width and a minimum
        // width equal to the screen width together make the dialog span edge to edge; the
        // transparent decor background leaves only the layout's own background visible.
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        lp.horizontalMargin = 0f;
        dialogWindow.setAttributes(lp);
        dialogWindow.getDecorView().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        doctorPrice1 = view.findViewById(R.id.doctor_price_1);
        doctorPrice2 = view.findViewById(R.id.doctor_price_2);

        doctorNewPrice1 = view.findViewById(R.id.doctor_new_price_1);
        doctorNewPrice2 = view.findViewById(R.id.doctor_new_price_2);

        // The discounted-price labels start hidden and are shown only in the FREEZERO branch
        // below.
        doctorNewPrice1.setVisibility(View.GONE);
        doctorNewPrice2.setVisibility(View.GONE);


        lyDoctor1 = view.findViewById(R.id.ly_doctor1);
        lyDoctor2 = view.findViewById(R.id.ly_doctor2);

        avatar1 = view.findViewById(R.id.doctor_avatar1);
        avatar2 = view.findViewById(R.id.doctor_avatar2);

        mLyAlipayRadio = view.findViewById(R.id.alipay_check);
        mLyWxRadio = view.findViewById(R.id.wx_check);

        // With selectWx at its default of false, Alipay starts highlighted.
        if(!selectWx){
            mLyAlipayRadio.setImageResource(R.mipmap.ic_check_green);
            mLyWxRadio.setImageResource(R.mipmap.ic_check_gray);
        }
        // The two image buttons act as a radio pair: each tap turns its own icon green and the
        // other gray, and sets selectWx to match.
        mLyAlipayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLyAlipayRadio.setImageResource(R.mipmap.ic_check_green);
                mLyWxRadio.setImageResource(R.mipmap.ic_check_gray);
                selectWx = false;
            }
        });

        mLyWxRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLyWxRadio.setImageResource(R.mipmap.ic_check_green);
                mLyAlipayRadio.setImageResource(R.mipmap.ic_check_gray);
                selectWx = true;
            }
        });

        name1 = view.findViewById(R.id.doctor_name_1);
        name2 = view.findViewById(R.id.doctor_name_2);

        // Only the first two entries are displayed; with exactly one doctor, the second row is
        // hidden and its views are left unset.
        if(doctors.size() > 1){
            //设置2个医生头像
            lyDoctor1.setVisibility(View.VISIBLE);
            lyDoctor2.setVisibility(View.VISIBLE);

            GlideCacheUtil.loadPic(context, doctors.get(0).getHead(), R.mipmap.select_role_doctor, avatar1);
            GlideCacheUtil.loadPic(context, doctors.get(1).getHead(), R.mipmap.select_role_doctor, avatar2);
            name1.setText(AppUtil.getUserName(context, doctors.get(0)));
            name2.setText(AppUtil.getUserName(context, doctors.get(1)));
            // Prices are whole numbers printed with a fixed ".00": price 50 and interval 15 give
            // "¥50.00/15分钟".
            doctorPrice1.setText("¥"+doctors.get(0).getPrice()+".00/"+doctors.get(0).getInterval() +"分钟");
            doctorPrice2.setText("¥"+doctors.get(1).getPrice()+".00/"+doctors.get(1).getInterval() +"分钟");
        }else{
            lyDoctor1.setVisibility(View.VISIBLE);
            lyDoctor2.setVisibility(View.GONE);

            GlideCacheUtil.loadPic(context, doctors.get(0).getHead(), R.mipmap.select_role_doctor, avatar1);
            name1.setText(AppUtil.getUserName(context, doctors.get(0)));
            doctorPrice1.setText("¥"+doctors.get(0).getPrice()+".00/"+doctors.get(0).getInterval() +"分钟");
        }

        // When FREEZERO is set, the listed prices are struck through, the discounted labels appear
        // and the button reads "支付 ¥0.00", whatever the doctors' prices are.
        if(AppConstants.FREEZERO) {
            doctorPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            doctorPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            doctorNewPrice1.setVisibility(View.VISIBLE);
            doctorNewPrice2.setVisibility(View.VISIBLE);
            tvStartConsultation.setText("支付 ¥0.00");
        }else{
            // Otherwise the button shows the sum of the displayed doctors' prices: 50 and 80 give
            // "支付 ¥130.00", and a single doctor at 50 gives "支付 ¥50.00".
            int payment = doctors.get(0).getPrice() ;
            if(doctors.size() > 1){
                payment += doctors.get(1).getPrice();
            }
            tvStartConsultation.setText("支付 ¥"+payment+".00");
        }
    }

    /**
     * Stores the list reference as given; it must hold at least one doctor and be set before the
     * first show.
     */
    public void setDoctorInfo(List<ChannelMemberEntity> doctors) {
        this.doctors = doctors;
    }

    /**
     * 开始会诊支付点击回调接口
     */
    public interface ClickListenerInterface {
        void startConsultationAction(boolean wxPay);
    }

    /**
     * Must be set before the start button is tapped, since onClick calls the listener without a
     * null check.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    @SuppressLint("NonConstantResourceId")
    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.start_consultation:
                    clickListenerInterface.startConsultationAction(selectWx);
                    dismiss();
                    break;
                case R.id.imgClose:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }
}
