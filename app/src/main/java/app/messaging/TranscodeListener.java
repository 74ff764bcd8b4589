/*
 * Told when a media transcode ends: the error if it failed, the media's id, the result's hash and path,
 * extras, a result code, whether it was transcoded and whether the result came from the cache.
 */
package app.messaging;

import java.util.Map;

public interface TranscodeListener {
	default void onTranscodeDone(Exception exception, String mediaId, String resultHash, String resultPath, Map extras, int resultCode, boolean wasTranscoded, boolean fromCache) {
	}

    default void onTranscodeLimited(SourceInfo sourceInfo, int i) {}
    default void onTranscodeUnlimited(SourceInfo sourceInfo) {}
}
