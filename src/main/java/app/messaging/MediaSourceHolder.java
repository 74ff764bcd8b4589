/*
 * Holds a file beside a media source spec; getMediaSource returns the spec exactly as it was set.
 */
package app.messaging;

import java.io.File;

public final class MediaSourceHolder implements MediaSource3 {
    public File file;
    public MediaSourceSpec mediaSource;

    @Override
    public MediaSourceSpec getMediaSource() {
        return this.mediaSource;
    }
}
