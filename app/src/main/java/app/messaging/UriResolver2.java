/*
 * Reads a file name and MIME type from a Uri, plus a flag-driven enabled check.
 */
package app.messaging;

import android.net.Uri;

public interface UriResolver2 {
    String getFileName(Uri uri);

    String getMimeType(Uri uri);

    boolean isEnabled(boolean flag);
}
