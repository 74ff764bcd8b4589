/*
 * Finds a readable file name for a Uri, preferring the content provider's display name and
 * otherwise decoding the last path segment.
 */
package app.messaging;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public abstract class FileDisplayNameResolver {
    public static String getDisplayName(Context context, Uri uri) {
        String str;
        if (BaseUtils.hasScheme(uri, "content")) {
            // Only content Uris are queried; a null cursor, an empty result or a null column value
            // all fall through to the path-based name.
            Cursor cursor = ContentQuery.query(context.getContentResolver(), uri, null, null, null, null, -502970481);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        str = IoHelpers.getColumnString(cursor, "_display_name");
                    } else {
                        str = null;
                    }
                } catch (Throwable th) {
                    cursor.close();
                    throw th;
                }
            } else {
                str = null;
            }
            if (cursor != null) {
                cursor.close();
            }
            if (str != null) {
                return str;
            }
        }
        File file = BaseUtils.newFile(uri.getPath());
        try {
            // Decodes percent escapes and plus signs, so a path ending "My%20File+1.pdf" yields
            // "My File 1.pdf"; the raw name is returned if UTF-8 is refused.
            return URLDecoder.decode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException unused) {
            return file.getName();
        }
    }
}
