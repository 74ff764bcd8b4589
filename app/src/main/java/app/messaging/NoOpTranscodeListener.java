/*
 * Provides a shared transcode listener that ignores every completion, for places that must pass a
 * listener but need no result.
 */
package app.messaging;

import java.util.Map;

public final class NoOpTranscodeListener implements TranscodeListener {
    public static final NoOpTranscodeListener INSTANCE = new NoOpTranscodeListener();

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
    }
}
