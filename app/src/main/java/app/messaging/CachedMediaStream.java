package app.messaging;

import java.io.FileInputStream;

/**
 * An open stream on a cached media file, as ImmersiveMediaPrefetcher.openCachedMediaStream returns
 * it; whoever holds it closes the stream (the audio player's exception handler does on failure).
 */
public final class CachedMediaStream {
    public FileInputStream inputStream;
}
