/*
 * Serves as the value-equality key for the cached player source. Two keys match when their
 * component key, player source and scope are all equal.
 */
package app.messaging;

import java.util.Arrays;

public final class VideoPlayerCacheKey {
    public final ComponentKeyValue playbackKey;
    public final BidiWrapper scope;
    public final PlayerSource session;

    public VideoPlayerCacheKey(ComponentKeyValue componentKeyValue, BidiWrapper bidiWrapper, PlayerSource playerSource) {
        this.playbackKey = componentKeyValue;
        this.session = playerSource;
        this.scope = bidiWrapper;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof VideoPlayerCacheKey)) {
                VideoPlayerCacheKey videoPlayerCacheKey = (VideoPlayerCacheKey) obj;
                // playbackKey is dereferenced without a null check, so it must be non-null.
                // session and scope are compared in a null-safe way, and two nulls count as equal.
                if (this.playbackKey.equals(videoPlayerCacheKey.playbackKey)) {
                    PlayerSource playerSource = this.session;
                    PlayerSource playerSource2 = videoPlayerCacheKey.session;
                    if (playerSource != null) {
                        if (!playerSource.equals(playerSource2)) {
                            return false;
                        }
                    } else if (playerSource2 != null) {
                        return false;
                    }
                    BidiWrapper bidiWrapper = this.scope;
                    BidiWrapper bidiWrapper2 = videoPlayerCacheKey.scope;
                    if (bidiWrapper != null) {
                        if (!bidiWrapper.equals(bidiWrapper2)) {
                            return false;
                        }
                        return true;
                    }
                    return bidiWrapper2 == null;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // getClass() is hashed as well. Because this class is final, equal keys always share it,
        // so equal keys still produce equal hashes.
        return Arrays.hashCode(new Object[]{this.playbackKey, this.session, this.scope, getClass()});
    }
}
