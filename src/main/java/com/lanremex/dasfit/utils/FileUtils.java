/*
 * Recursively copies an asset folder into the app's external files directory, keeping the same
 * folder tree. An entry counts as a folder when AssetManager lists children for it; otherwise it
 * is copied as a file in 4 KB chunks. An IOException ends the copy at that folder level and is
 * only printed.
 */
package com.lanremex.dasfit.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Copies the asset folder dir (with its sub folders) into the external files dir under the
     * same name.
     */
    public static void copyAssetsDir2Phone(Context context, String dir) {
        try {
            String[] names = context.getAssets().list(dir);
            // Each level, including a nested one, creates its own target folder before copying
            // into it.
            File target = new File(context.getExternalFilesDir(null), dir);
            target.mkdirs();
            for (String name : names) {
                String path = dir + File.separator + name;
                String[] children = context.getAssets().list(path);
                // A sub-folder is handled by its own recursive call, which builds its own target
                // path from the full asset path.
                if (children != null && children.length > 0) {
                    copyAssetsDir2Phone(context, path);
                    continue;
                }
                // Try-with-resources closes both streams even when a read or write fails.
                try (InputStream in = context.getAssets().open(path);
                     OutputStream out = new FileOutputStream(new File(target, name))) {
                    byte[] buffer = new byte[4096];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
