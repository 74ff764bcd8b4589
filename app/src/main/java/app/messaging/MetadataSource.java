/*
 * Reads a media file's metadata (duration, size, rotation, ...) from a content Uri or a URL.
 */
package app.messaging;

import android.net.Uri;

import java.net.URL;

public interface MetadataSource {
    default MediaInfo resolveUri(Uri uri) {
        return null;
    }

    default MediaInfo resolveUrl(URL url) {
        return null;
    }
}
