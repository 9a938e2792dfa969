/*
 * Appends timestamped text lines to a per-day log file under the app's external files directory,
 * only when the app runs in debug mode. initWrite picks the file name from the current date.
 * writeTxtToFile makes sure the directory and file exist through makeFilePath and
 * makeRootDirectory, then appends one line. The methods that touch files are synchronized on the
 * class, so those writes happen one at a time.
 */
package com.lanremex.dasfit.utils;

import android.util.Log;

import com.lanremex.dasfit.MyApp;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WriteLogUtils {

    /**
     * Computed once when the class loads; it ends with '/' because file names are appended
     * directly.
     */
    public static String filePaths = MyApp.getApplication().getExternalFilesDir(null) + "/MasWear/";


    public synchronized static void initWrite(String text) {
        // One file per calendar day, named from the "yyyy-MM-dd" date.
        String fileNames = "MasWear" + getDate(0) + ".txt";
        writeTxtToFile(text, filePaths, fileNames);
    }

    // 将字符串写入到文本文件中
    public synchronized static void writeTxtToFile(String strcontent, String filePath, String fileName) {
        // 每次写入时，都换行写
        if (!MyApp.getApplication().isDebug()) return;
        // filePath must end with a separator, since paths are built by plain concatenation.
        makeFilePath(filePath, fileName);
        String strFilePath = filePath + fileName;
        // Each entry is prefixed with a millisecond timestamp and ends with CRLF.
        String strContent = getDate() + ":" + strcontent + "\r\n";
        try {
            File file = new File(strFilePath);
            // This branch runs only if makeFilePath could not create the file; mkdirs also creates
            // missing parent levels.
            if (!file.exists()) {
                Log.d("TestFile", "Create the file:" + strFilePath);
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // "rwd" mode writes content synchronously to storage; seeking to the current length
            // makes the write an append.
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            try {
                raf.seek(file.length());
                raf.write(strContent.getBytes());
            } finally {
                raf.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public synchronized static File makeFilePath(String filePath, String fileName) {
        File file = null;
        makeRootDirectory(filePath);
        try {
            file = new File(filePath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 生成文件夹
     */
    public synchronized static void makeRootDirectory(String filePath) {
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                // mkdir creates only the last directory level, so the parent must already exist.
                file.mkdir();
            }
        } catch (Exception e) {
            Log.i("error:", e + "");
        }
    }

    public static String getDate(int s) {
        // Only the current date is formatted as "yyyy-MM-dd"; the argument does not change the
        // result.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        return format.format(date);
    }

    public static String getDate() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return sdf.format(date);
    }
}
