package app.messaging;

/**
 * Declares clip callbacks for readiness, start, float progress, metadata changes and errors
 * carrying MediaParams.
 */
public interface ClipPlaybackListener {
    void onClipReady();

    void onClipChanged(MediaMetadataHolder mediaMetadataHolder);

    void onClipError(MediaParams mediaParams);

    void onProgress(float progress);

    void onStart();
}
