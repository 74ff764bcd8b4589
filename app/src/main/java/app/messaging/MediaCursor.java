package app.messaging;

import androidx.media3.datasource.DataSpec;

import android.net.Uri;

import java.util.Map;

/**
 * A byte reader with an open/close lifecycle around a DataSpec and its URI.
 */
public interface MediaCursor extends ByteReader {
    void addListener(VideoPlayer videoPlayer);

    Map getResponseHeaders();

    Uri getUri();

    long open(DataSpec videoRequest);

    void close();
}
