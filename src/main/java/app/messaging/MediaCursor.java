package app.messaging;

import android.net.Uri;

import java.util.Map;

/**
 * A byte reader with an open/close lifecycle around a VideoRequest and its URI.
 */
public interface MediaCursor extends ByteReader {
    void addListener(VideoPlayer videoPlayer);

    Map getResponseHeaders();

    Uri getUri();

    long open(VideoRequest videoRequest);

    void close();
}
