/*
 * Logs failed background transcodes of gallery videos, tagging the error with the source URI;
 * successful results and every other callback value are ignored.
 */
package app.messaging;

import android.net.Uri;

import java.util.Map;

public final class GalleryPreTranscodeListener implements TranscodeListener {
    public final Uri uri;

    public GalleryPreTranscodeListener(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final void onTranscodeDone(
            Exception exception,
            String mediaId,
            String resultHash,
            String resultPath,
            Map extras,
            int resultCode,
            boolean wasTranscoded,
            boolean fromCache) {
        // Only the presence of an exception matters here; the result code is never consulted.
        if (exception != null) {
            android.util.Log.e("GalleryPreTranscoder", StringHelpers.concat("Video pre-transcode failed for URI: ", this.uri), exception);
        }
    }
}
