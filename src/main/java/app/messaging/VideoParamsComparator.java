/*
 * Decides whether grootPlayer's video differs from what player is currently showing.
 */
package app.messaging;

import com.facebook.video.engine.api.VideoPlayerParams;

public abstract class VideoParamsComparator {
    public static final boolean isVideoSourceChanged(GrootPlayer player, GrootPlayer grootPlayer) {
        // The same instance, or a player whose params have A1l set, never counts as changed.
        if (player != grootPlayer) {
            VideoPlayerParams params = player.getVideoPlayerParams();
            if (params == null || !params.A1l) {
                VideoPlayerParams params2 = grootPlayer.getVideoPlayerParams();
                // Missing params or a null video id on grootPlayer count as changed; otherwise
                // only a differing current source does.
                if (params2 == null) {
                    return true;
                }
                String newVideoId = params2.A0x;
                if (newVideoId == null) {
                    return true;
                }
                if (!Preconditions2.areEqual(player.currentSource.get(), newVideoId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
