/*
 * Sends debug messages to Timber, and sends info messages both to Timber and, when two static
 * switches are on, to a per-day text file on external storage. i() formats the message, log()
 * checks the switches, and writeLogtoFile() builds the timestamped line, resolves the directory
 * and appends to the file. Nothing is written when external storage is not mounted, and write
 * errors are swallowed.
 */
package com.brasaren.micmd.util;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

@SuppressWarnings("ALL")
public final class AppLogger {

    private static Boolean MYLOG_SWITCH = true; // 日志文件总开关
    private static Boolean MYLOG_WRITE_TO_FILE = true;// 日志写入文件开关
    private static String MYLOGFILEName = "audion_log.txt"; // 本类输出的日志文件名称
    private static String MYLOG_PATH_SDCARD_DIR = "AUDION_LOG_PATH";// 日志文件在sdcard中的路径
    private static int SDCARD_LOG_FILE_SAVE_DAYS = 1; // sd卡中日志文件的最多保存天数

    public static void init() {
    }

    private AppLogger() { }

    /**
     * Goes to Timber only; unlike i, it never reaches the log file.
     */
    public static void d(String log, Object... params) {
        Timber.d(log, params);

    }

    public static void i(String log, Object... params) {
        Timber.i(log, params);

        // Formats only when arguments are given, so a message with a percent sign and no arguments
        // reaches the file unchanged; the tag is fixed.
        log("------", params != null && params.length > 0 ? String.format(log, params) : log, 'i');
    }

    private static void log(String tag, String msg, char level) {
        if (MYLOG_SWITCH) {
            if (MYLOG_WRITE_TO_FILE) {
                writeLogtoFile(String.valueOf(level), tag, msg);
            }
        }
    }

    /**
     * 获取SD卡下日志文件存放路径
     */
    private static String getLogPath() {
        // Stays empty unless external storage is mounted, and the caller treats empty as no place
        // to write.
        String path = "";
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File SDFile = Environment.getExternalStorageDirectory();

            path = SDFile.getAbsolutePath() + File.separator
                    + MYLOG_PATH_SDCARD_DIR;
        }
        return path;
    }

    /**
     * 将输入的内容写入到sdcard中的文件
     */
    private static void writeLogtoFile(String mylogtype, String tag, String text) {
        Date nowtime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String needWriteFiel = sdf.format(nowtime);
        SimpleDateFormat myLogSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // Line layout is timestamp, level letter, tag and text, separated by four spaces.
        String needWriteMessage = myLogSdf.format(nowtime) + "    " + mylogtype
                + "    " + tag + "    " + text;

        String path = getLogPath();
        if (path == null || "".equals(path)) {
            return;
        }
        File file;
        try {
            File dir = new File(path);
            if (!dir.exists()) {
                // mkdir creates only this last directory; its parent is the storage root.
                dir.mkdir();
            }

            // The date prefix is joined to the name with no separator, giving one file per
            // calendar day.
            file = new File(path + File.separator + needWriteFiel
                    + MYLOGFILEName);
        } catch (Exception e) {
            d("write file", e);
            return;
        }
        // Opened in append mode, so entries from the same day accumulate; any write error is
        // dropped so logging never throws to the caller.
        try (FileWriter filerWriter = new FileWriter(file, true);
             BufferedWriter bufWriter = new BufferedWriter(filerWriter)) {
            bufWriter.write(needWriteMessage);
            bufWriter.newLine();
        } catch (Exception e) {
        }
    }
}
