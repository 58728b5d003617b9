/*
 * Writes analytics event text to files under a sensors_log folder in the app cache, and can list,
 * read back and delete those files. A process-wide singleton holds a Context and a debug flag,
 * each in a map under one fixed key. setContext must be called before log, clear or the
 * no-argument getTrackLog, because the folder path is built from that context. A static helper
 * reads event data straight from the Sensors SDK database instead of from these files.
 */
package com.solnero.sensors;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.data.adapter.DbAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TrackLogger {
    private static volatile TrackLogger trackLoggerInstance;
    private final String TAG = "互盾神策事件日志：";
    private Map<String, Boolean> isDebug = new HashMap<>();
    /**
     * Holds at most one Context, under a fixed key; each setContext replaces the previous one.
     */
    private Map<String, Context> mContextMap = new HashMap<>();

    /**
     * Double-checked lazy init; the field is volatile, so no thread sees a partly built instance.
     */
    public static TrackLogger getInstance() {
        if (trackLoggerInstance == null) {
            synchronized (TrackLogger.class) {
                if (trackLoggerInstance == null) {
                    trackLoggerInstance = new TrackLogger();
                }
            }
        }
        return trackLoggerInstance;
    }

    public void setContext(Context context) {
        mContextMap.put("mContextKey", context);
    }

    public Context getContext() {
        // Returns null until setContext has been called.
        Context context = mContextMap.get("mContextKey");
        return context;
    }

    public void setDebugMode(boolean mode) {
        isDebug.put("isDebug", mode);
    }

    /**
     * False until setDebugMode has been called.
     */
    public boolean isDebugMode() {
        return Boolean.TRUE.equals(isDebug.get("isDebug"));
    }

    /**
     * Writes one file per level and second, named level plus the timestamp; calls in the same
     * second at the same level are appended to it.
     */
    public synchronized void log(String level, String data) {
        // Logcat gets the level and data joined with no separator.
        Log.e(TAG, level.concat(data));
        // The level is a prefix and the timestamp runs down to seconds, so level "E" gives a file
        // named E followed by that timestamp and ".txt".
        String fileName = level.concat(getDateToString());
        saveText(data, logCacherPath().concat(fileName.concat(".txt")));
    }

    /**
     * Appends to any existing file at path; write errors are printed and dropped, and the streams
     * are closed either way.
     */
    private void saveText(String data, String path) {
        try (FileOutputStream fos = new FileOutputStream(path, true);
             OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
             BufferedWriter bw = new BufferedWriter(osw)) {
            // No newline is added, so entries appended to the same file run together.
            bw.write(data);
            bw.flush();
            osw.flush();
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getDateToString() {
        Date d = new Date(System.currentTimeMillis());
        // A new formatter is built on every call, so no formatter state is shared between threads;
        // it uses the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
        return simpleDateFormat.format(d);
    }

    public void clear() {
        // Removes the sensors_log folder itself along with its contents. logCacherPath creates the
        // folder again the next time it is called.
        deleteFile(logCacherPath());
    }

    private void deleteFile(String path) {
        File file = new File(path);
        deleteFile(file);
    }

    /**
     * Works depth first: a directory's children are deleted before the directory, because a
     * non-empty directory cannot be deleted.
     */
    private void deleteFile(File file) {
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            File files[] = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                this.deleteFile(files[i]);
            }
        }
        file.delete();
    }

    private String logCacherPath() {
        File externalCacher;
        // The external cache is used only when it is mounted and not removable. If the external
        // cache directory is null, the internal cache directory is used instead.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) &&
                !Environment.isExternalStorageRemovable()) {
            externalCacher = getContext().getExternalCacheDir();
            if (externalCacher == null) {
                externalCacher = getContext().getCacheDir();
            }
        } else {
            externalCacher = getContext().getCacheDir();
        }
        // The path ends with a separator, so callers can append a file name directly.
        String logCacherPath = externalCacher.getAbsolutePath() + File.separator + "sensors_log" + File.separator;
        File fileDir = new File(logCacherPath);
        if (!fileDir.exists()) {
            // Creates only the last folder; the cache directory above it already comes from the
            // platform.
            fileDir.mkdir();
        }
        return logCacherPath;
    }

    public File[] getTrackLog() {
        File file = new File(logCacherPath());
        if (file.isDirectory()) {
            // Returns every file in the log folder, or null if the path is not a directory.
            return file.listFiles();
        }
        return null;

    }

    public String getTrackLogDetail(String data) {
        StringBuffer lineBuffer = new StringBuffer();
        // data is a file path, not file contents.
        File file = new File(data);
        BufferedReader fileReader = null;
        try {
            System.out.println("以行为单位读取文件内容，一次读一整行：");
            fileReader = new BufferedReader(new FileReader(file));
            String tempString = null;
            int line = 1;
            // 一次读入一行，直到读入null为文件结束
            while ((tempString = fileReader.readLine()) != null) {
                lineBuffer.append(tempString);
                // Every line gets a trailing newline, even the last one when the file has none.
                lineBuffer.append("\n");
                // 显示行号
                System.out.println("line " + line + ": " + tempString);
                line++;
            }
            fileReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e1) {
                }
            }
        }
        // If an IOException occurs, whatever was read before it is returned, which is an empty
        // string if nothing was read.
        return lineBuffer.toString();
    }

    public static String getTrackLog(Context context) {
        String result = "";
        DbAdapter dbAdapter = DbAdapter.getInstance();
        String[] eventsData;
        // The lock is on the shared DbAdapter instance, so other code that synchronizes on it
        // cannot run during this read.
        synchronized (dbAdapter) {
            // Uses the SDK's own debug mode, not this logger's isDebugMode flag. The second
            // argument is 1 in debug mode and 50 otherwise.
            if (SensorsDataAPI.sharedInstance(context).isDebugMode()) {
                eventsData = dbAdapter.generateDataString("events", 1);
            } else {
                eventsData = dbAdapter.generateDataString("events", 50);
            }
        }
        if (eventsData != null) {
            // Only the second element of the returned array is used. The result stays an empty
            // string when the adapter returns null.
            result = eventsData[1];
        }
        return result;
    }
}
