/*
 * A view that HeroPlayerManagerFactory implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public interface HeroPlayerManager {
    PlaybackState getPlaybackState();

    PlaybackInfo getPlaybackInfo();

    /**
     * createSession and createPlayer take the same two argument types and both return a Player.
     */
    Player createSession(AbrTelemetry abrTelemetry, PlayerConfig2 playerConfig2);

    RequestOwner getPlayerStats();

    RepresentationSource getRenderer();

    /**
     * prefetchEnabled and useMemoryCache arrive as shared AtomicBoolean holders, so values the
     * caller sets after this call stay visible to whoever keeps them, while drmRequired is a plain
     * value fixed at the call.
     */
    LoadControl createDataSource(PlayerConfig2 playerConfig, LoadControlConfig loadControlConfig, AtomicBoolean prefetchEnabled, AtomicBoolean useMemoryCache, boolean drmRequired);

    PreloadHandle preloadVideo(PreloadRequest preloadRequest);

    PlayerEventListener getEventListener();

    TrackInfo getTrackInfo(PlayerConfig2 videoPlayRequest);

    Player createPlayer(AbrTelemetry abrTelemetry, PlayerConfig2 playerConfig2);

    void release();

    void pause();

    void setEventListener(PlaybackContext playbackContext);

    void setCallback(SessionPool playerLoadStateCallback);
}
