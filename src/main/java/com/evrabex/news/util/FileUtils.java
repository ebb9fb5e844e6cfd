/*
 * Static file helpers; copyFile streams one file into another and reports success as a boolean
 * instead of throwing.
 */
package com.evrabex.news.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers. A failed copy is logged and leaves no partial destination file.
 */
public class FileUtils {
    private static final String TAG = FileUtils.class.getSimpleName();

    private static Context context;

    private FileUtils() {
    }

    public static void setContext(Context context) {
        FileUtils.context = context;
    }

    /**
     * Copies srcFile over destFile. Returns false, and writes nothing, when srcFile is missing or
     * the copy fails.
     */
    public static boolean copyFile(File srcFile, File destFile) {
        if (!srcFile.exists()) {
            TourLogger.logWarning(TAG, "copyFile", "missing " + srcFile);
            return false;
        }
        // Both streams close on every exit from the block, the output first; opening the output
        // truncates an existing destFile.
        try (InputStream in = new FileInputStream(srcFile);
             OutputStream out = new FileOutputStream(destFile)) {
            // Copies in 8192-byte chunks and writes only the bytes each read returned; a
            // 20,000-byte file takes reads of 8192, 8192 and 3616, then -1 ends the loop.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            TourLogger.logWarning(TAG, "copyFile", e.toString());
            destFile.delete();
            return false;
        }
    }
}
