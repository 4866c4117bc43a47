/*
 * Records a voice message from a panel with three states. Idle shows only the start button;
 * recording shows the stop button and the live volume line; stopped shows done, cancel and
 * re-record. Starting writes audio to a fresh .amr file through MediaRecorderManager and runs two
 * loops on the shared handler. MyRunnable ticks each second to advance the clock and ends
 * recording at 60 seconds, while a background thread running this view's run() asks the handler
 * every 100 ms to redraw the volume line. isAlive ends the background loop and isPause stops the
 * ticks from re-posting, and done passes the file path and elapsed milliseconds to the
 * SendVoiceMsgListener.
 */
package com.brasaren.micmd.chatkit.messages;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.carlos.voiceline.mylibrary.VoiceLineView;
import com.brasaren.micmd.R;
import com.brasaren.micmd.chatkit.utils.MediaRecorderManager;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class VoiceInputView extends LinearLayout implements Runnable {

    private View baseView;
    private ImageView mRe_record;
    private ImageView mStart_record;
    private ImageView mRecording;
    private ImageView mDone_record;
    private ImageView mCancel_record;
    private VoiceLineView voiceLineView;
    MediaRecorderManager mediaRecorderManager;
    /**
     * Volatile because the UI thread clears it while the background run() loop reads it.
     */
    private volatile boolean isAlive = true; // 线程状态
    private TextView record_time;
    /**
     * Set by startRecord to the file being recorded; done sends whatever path it holds.
     */
    private String voiceFilePath = "";
    private SendVoiceMsgListener sendVoiceMsgListener;

    public VoiceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        findView();
        init();

    }

    private void findView() {
        baseView = LayoutInflater.from(getContext()).inflate(R.layout.voice_input_view, this);

        mRe_record = baseView.findViewById(R.id.refresh);
        mStart_record = baseView.findViewById(R.id.start_record);
        mRecording = baseView.findViewById(R.id.recording);
        mDone_record = baseView.findViewById(R.id.done_record);
        mCancel_record = baseView.findViewById(R.id.cancel);
        voiceLineView = baseView.findViewById(R.id.voicLine);
        record_time = baseView.findViewById(R.id.record_time);
    }

    private void init() {
        //重录
        mRe_record.setOnClickListener(v->{
            // Re-record discards the take: it stops the clock and the recorder, zeroes the elapsed
            // time and returns to idle without sending anything.
            stopHocking();
            currentSecond = 0;
            record_time.setText("00:00");
            isAlive = false;
            stopRecord();

            mRecording.setVisibility(INVISIBLE);
            mDone_record.setVisibility(INVISIBLE);
            mCancel_record.setVisibility(INVISIBLE);
            mRe_record.setVisibility(INVISIBLE);
            mStart_record.setVisibility(VISIBLE);
            voiceLineView.setVisibility(INVISIBLE);
        });

        //开始
        mStart_record.setOnClickListener(v->{
            // startRecord itself zeroes currentSecond and launches both the timer and the volume
            // loop.
            record_time.setText("00:00");

            startRecord();
            mStart_record.setVisibility(INVISIBLE);
            mRecording.setVisibility(VISIBLE);
            mDone_record.setVisibility(INVISIBLE);
            mCancel_record.setVisibility(INVISIBLE);
            mRe_record.setVisibility(INVISIBLE);

            voiceLineView.setVisibility(VISIBLE);
        });

        //录制
        mRecording.setOnClickListener(v->{
            // Stopping keeps currentSecond, so a later done can still report the recorded length.
            stopHocking();
            stopRecord();

            mRecording.setVisibility(INVISIBLE);
            mDone_record.setVisibility(VISIBLE);
            mCancel_record.setVisibility(VISIBLE);
            mRe_record.setVisibility(VISIBLE);

            voiceLineView.setVisibility(INVISIBLE);
        });

        //完成
        mDone_record.setOnClickListener(v->{
            // currentSecond must still hold the length when onSendVoiceMsg runs; it is reset there
            // after the listener is called.
            stopHocking();
            stopRecord();
            record_time.setText("00:00");

            onSendVoiceMsg(voiceFilePath);
            mRecording.setVisibility(INVISIBLE);
            mDone_record.setVisibility(INVISIBLE);
            mCancel_record.setVisibility(INVISIBLE);
            mRe_record.setVisibility(INVISIBLE);
            mStart_record.setVisibility(VISIBLE);

            voiceLineView.setVisibility(INVISIBLE);
        });

        //取消
        mCancel_record.setOnClickListener(v->{
            stopHocking();
            //停止录音
            stopRecord();
            currentSecond = 0;
            record_time.setText("00:00");
            isAlive =false;
            mRecording.setVisibility(INVISIBLE);
            mDone_record.setVisibility(INVISIBLE);
            mCancel_record.setVisibility(INVISIBLE);
            mRe_record.setVisibility(INVISIBLE);
            mStart_record.setVisibility(VISIBLE);

            voiceLineView.setVisibility(INVISIBLE);
        });
    }

    /**
     * 使语音录制view返回原初状态
     */
    public void returnVoiceInput(){
        // Performs the same steps as the cancel button, for callers outside the view.
        stopHocking();
        //停止录音
        stopRecord();
        currentSecond = 0;
        record_time.setText("00:00");
        isAlive =false;
        mRecording.setVisibility(INVISIBLE);
        mDone_record.setVisibility(INVISIBLE);
        mCancel_record.setVisibility(INVISIBLE);
        mRe_record.setVisibility(INVISIBLE);
        mStart_record.setVisibility(VISIBLE);
        voiceLineView.setVisibility(INVISIBLE);
    }

    /**
     * Removing the pending tick stops the next second; setting isPause also stops a tick that is
     * already running from posting itself again.
     */
    public void stopHocking() {
        handler.removeCallbacks(runnable);
        isPause = true;
    }

    private void startRecord() {
        // Each take gets a new UUID-based name in the external storage root, so earlier takes are
        // not overwritten. If createNewFile fails, the error is only printed and recording still
        // goes to that path.
        File file = new File(Environment.getExternalStorageDirectory().getPath(), UUID.randomUUID() + "voice" + ".amr");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //开始计时
        currentSecond = 0;
        // The timer is created once and reused across recordings, so removeCallbacks in
        // stopHocking targets the same instance that was posted.
        if(runnable == null) {
            runnable = new MyRunnable();
        }
        // isAlive must be true before the thread starts, or run() would exit at once; isPause
        // false lets each tick post the next one.
        isAlive = true;
        isPause = false;
        handler.postDelayed(runnable,1000);

        voiceFilePath = file.getAbsolutePath();
        mediaRecorderManager = MediaRecorderManager.getInstance();
        //保存文件
        mediaRecorderManager.start(file.getAbsolutePath());
        // The thread runs this view's run() and exits once stopRecord clears isAlive.
        Thread and = new Thread(this);
        and.start();
    }

    private void stopRecord() {
        isAlive = false;
        if (mediaRecorderManager != null) mediaRecorderManager.stop();
    }

    public void setSendVoiceMsgListener(SendVoiceMsgListener sendVoiceMsgListener){
        this.sendVoiceMsgListener = sendVoiceMsgListener;
    }

    /**
     * Reports milliseconds in whole seconds: stopping after the 12th tick sends 12000.
     */
    private void onSendVoiceMsg(String voiceFilePath) {
        if (sendVoiceMsgListener != null){
            sendVoiceMsgListener.sendVoiceMsg(voiceFilePath, currentSecond);
        }
        currentSecond = 0;
    }

    @Override
    public void run() {
        // Sends message 0 every 100 ms, about ten volume updates a second, until isAlive goes
        // false.
        while (isAlive) {
            handler.sendEmptyMessage(0);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 音量线相关
     */
    private Handler handler = new Handler() {
        // The handler was created without a looper, so it is bound to the thread that constructed
        // the view; the background loop's messages and the timer ticks both run there, where the
        // views may be changed.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null != mediaRecorderManager) {
                // Skips the redraw while there is no recorder.
                if (null != mediaRecorderManager.mRecorder) {
                    // mRecorder.getMaxAmplitude()这个是音频的振幅范围，
                    double ratio = (double) mediaRecorderManager.mRecorder.getMaxAmplitude() / 100;
                    // Converts max amplitude to decibels against 100: amplitude 1000 gives ratio
                    // 10 and 20 dB, while any amplitude of 100 or less gives 0, which keeps the
                    // line flat in silence.
                    double db = 0;// 分贝
                    if (ratio > 1)
                        db = 20 * Math.log10(ratio);
                    // 只有说话才有音量值
                    voiceLineView.setVolume((int) (db));

                }
            }
        }
    };

    private Handler mhandle = new Handler();

    private MyRunnable runnable;

    private boolean isPause = false;//定时器状态

    /**
     * Holds milliseconds despite its name, growing by 1000 per tick.
     */
    private long currentSecond = 0;

    /**
     * 定时器
     */
    private class MyRunnable implements Runnable{

        @Override
        public void run() {

            // After nine ticks currentSecond is 9000, so currentSec 9 shows "00:09"; at 10000 it
            // shows "00:10".
            currentSecond+=1000;
            int currentSec = (int) (currentSecond / 1000);//得到秒
            if(currentSec < 60){
                if(currentSec < 10){
                    record_time.setText("00:0"+currentSec);
                }else {
                    record_time.setText("00:"+currentSec);
                }
            }else {
                // The sixtieth tick stops recording and switches to the stopped state as if stop
                // had been pressed, so a take lasts at most 60 seconds and done reports 60000.
                isPause = true;
                stopHocking();
                //停止录音
                stopRecord();

                mRecording.setVisibility(INVISIBLE);
                mDone_record.setVisibility(VISIBLE);
                mCancel_record.setVisibility(VISIBLE);
                mRe_record.setVisibility(VISIBLE);

                voiceLineView.setVisibility(INVISIBLE);
            }
            // isPause is set by the 60-second branch or by stopHocking; otherwise the next tick is
            // scheduled one second later.
            if(!isPause){
                handler.postDelayed(this,1000);
            }
        }
    }

    /**
     * recordTime is in milliseconds.
     */
    public interface SendVoiceMsgListener{
        void sendVoiceMsg(String voiceFilePath, long recordTime);
    }
}
