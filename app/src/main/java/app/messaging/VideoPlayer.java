package app.messaging;

import androidx.media3.datasource.DataSpec;

/**
 * Follows the requests that a media cursor makes for a video: their start, headers, response and
 * end.
 */
public interface VideoPlayer {
    void onRequestStart(MediaCursor cursor, DataSpec request, int attempt, boolean streamOk);

    void onHeaders(MediaCursor cursor, DataSpec request, boolean streamOk);

    void onResponse(MediaCursor cursor, DataSpec request, boolean streamActive);

    void onFinish(MediaCursor cursor, DataSpec request, boolean streamOk);
}
