package app.messaging;

import android.net.Uri;

/**
 * Declares Uri uploads in which every method takes an int index; the sized variant accepts boxed,
 * nullable width and height.
 */
public interface UriUploader {
    void onUriReady(Uri uri, int index);

    void uploadUri(Uri uri, ImageRequestInfo imageRequestInfo, Integer value, int index);

    void uploadUriWithSize(Uri uri, Integer width, Integer height, int index);
}
