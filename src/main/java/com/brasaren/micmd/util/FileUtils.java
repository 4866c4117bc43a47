/*
 * Turns the uri of a picked file into a path on local storage. getFilePath tries the cheap routes
 * first: a file: uri already holds its path, and a content: uri is asked for its MediaStore data
 * column. Only when that gives no existing file is the content copied into the cache directory by
 * copyToCache. Read errors are logged and become null.
 */
package com.brasaren.micmd.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    private FileUtils() {
    }

    /**
     * A local file path for a picked file: the path of a file: uri, the stored path of a
     * content: uri, or, when the provider has no path, a copy in the app's cache directory. null
     * when the uri cannot be read.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other scheme, or a uri with no scheme, gives null.
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        String path = getDataColumn(context, uri, null, null);
        // The stored path is used only when a file is there; otherwise the content is copied.
        if (path != null && new File(path).exists()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    /**
     * The stored path of the rows the uri and selection name, or null.
     */
    static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // Try-with-resources closes the cursor; a null cursor, an empty result or a provider
        // without the data column all fall through to null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            AppLogger.d("getDataColumn", e);
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        // The name used when the provider reports no display name, built from the current time.
        String name = "picked_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    // getName keeps only the last part of the display name, so the copy lands
                    // directly in the cache directory.
                    name = new File(cursor.getString(index)).getName();
                }
            }
        } catch (Exception e) {
            AppLogger.d("copyToCache", e);
        }
        // A cached file of the same name is overwritten.
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in chunks of up to 8192 bytes until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            AppLogger.d("copyToCache", e);
            return null;
        }
    }
}
