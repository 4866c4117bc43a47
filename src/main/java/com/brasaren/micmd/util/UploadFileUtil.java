/*
 * Turns a uri from the system document picker into a file path that can be read for upload.
 * getPath picks one of the three known document providers by authority and reads the id in that
 * provider's own format. Any case that yields no path falls back to FileUtils.getFilePath.
 */
package com.brasaren.micmd.util;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class UploadFileUtil {

    private UploadFileUtil() {
    }

    /**
     * A local file path for a document picked with the system picker, such as a PDF. Documents of
     * the external storage, downloads and media providers are mapped to their files; other uris
     * are resolved as FileUtils.getFilePath does. null when nothing can be read.
     */
    public static String getPath(Context context, Uri uri) {
        // A null uri returns null at once, without trying the fallback.
        if (uri == null) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // External storage ids look like "primary:Download/a.pdf", which gives the storage
                // root plus "/Download/a.pdf". Ids on any other volume fall through to the
                // fallback.
                String[] split = docId.split(":");
                if (split.length == 2 && "primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // A "raw:" id already holds the file path after its prefix.
                if (docId.startsWith("raw:")) {
                    return docId.substring("raw:".length());
                }
                // Other ids are read as row numbers of the public downloads table. A non-numeric
                // id is logged and left to the fallback.
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    String path = FileUtils.getDataColumn(context, contentUri, null, null);
                    if (path != null) {
                        return path;
                    }
                } catch (NumberFormatException e) {
                    AppLogger.d("getPath", e);
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // Media ids pair a type with a row id. For example, "image:42" queries the images
                // table for _id = 42; any other type falls through.
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri != null && split.length == 2) {
                    String path = FileUtils.getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                    if (path != null) {
                        return path;
                    }
                }
            }
        }
        // Reached for uris that are not documents, and for every branch above that found no path.
        return FileUtils.getFilePath(context, uri);
    }
}
