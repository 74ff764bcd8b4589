/*
 * A MediaCursor with no bytes: open gives a length of 0, read reports the end of input at once,
 * and close tells each listener that the (non-network) request has finished.
 */
package app.messaging;

import androidx.media3.common.C;
import androidx.media3.datasource.DataSpec;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class EmptyMediaCursor implements MediaCursor {
    public final List<VideoPlayer> listeners = new ArrayList<>();
    public DataSpec openSpec;

    @Override
    public void addListener(VideoPlayer videoPlayer) {
        listeners.add(videoPlayer);
    }

    @Override
    public Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public Uri getUri() {
        return openSpec != null ? openSpec.uri : null;
    }

    @Override
    public long open(DataSpec videoRequest) {
        openSpec = videoRequest;
        return 0;
    }

    @Override
    public int read(byte[] value, int offset, int length) {
        return length == 0 ? 0 : C.RESULT_END_OF_INPUT;
    }

    @Override
    public void close() {
        DataSpec spec = openSpec;
        openSpec = null;
        if (spec != null) {
            for (VideoPlayer listener : listeners) {
                listener.onFinish(this, spec, false);
            }
        }
    }
}
