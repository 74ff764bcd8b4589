/*
 * Video media key identified by its track and index alone; source and label travel with it but
 * never affect equality or hashing.
 */
package app.messaging;

import java.util.Arrays;
import androidx.media3.extractor.mp4.Track;

public final class CacheKey3 implements MediaKey {
    public Frame source;
    public Track track;
    public String label;
    public int index;

    @Override
    public MediaType getTrackType() {
        return MediaType.VIDEO;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CacheKey3 that = (CacheKey3) obj;
        return this.track.equals(that.track) &&
                this.index == that.index;
    }

    @Override
    public int hashCode() {
        // The constant 0 and false add the same to every hash, so keys equal by track and index
        // still hash alike.
        return Arrays.hashCode(new Object[]{track, 0, false, index});
    }
}
