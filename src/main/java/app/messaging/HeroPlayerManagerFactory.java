/*
 * Implements HeroPlayerManager around the context, setting, service callback and config it is
 * given, and builds one SessionManager from them at construction. Three paths do work.
 * createDataSource hands back a NoopLoadControl. createPlayer hands back a TrackSelectionListener.
 * preloadVideo reads the request's supplier and playerConfig and builds a PreloadBuilder in one of
 * two forms, chosen by a setting flag. Exceptions thrown inside the data-source and preload paths
 * are rethrown through CollectionFactory.wrapException, so callers see that wrapper rather than
 * the raw exception.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.video.heroplayer.service.ServiceEventCallbackImpl;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;
import com.google.common.base.Supplier;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HeroPlayerManagerFactory implements HeroPlayerManager {
    public final HeroPlayerConfig heroPlayerConfig;
    public final SessionManager sessionManager;
    public final ServiceEventCallbackImpl serviceCallback;
    public final Context context;
    public final HeroPlayerSetting setting;

    
    public HeroPlayerManagerFactory(Context context, HeroPlayerDependencies heroPlayerDependencies, HeroPlayerConfig heroPlayerConfig, BufferTuner bufferTuner, ServiceEventCallbackImpl callback, HeroPlayerSetting heroPlayerSetting, PlaybackLogger playbackLogger) {
        this.context = context;
        this.setting = heroPlayerSetting;
        this.serviceCallback = callback;
        this.heroPlayerConfig = heroPlayerConfig;
        // The SessionManager is built once per factory from the same context, callback and setting
        // held in the fields. Its DebugFlags come from the evaluate_debug_event_extras value of
        // the setting's gen block, so that value is fixed when the factory is built.
        this.sessionManager = new SessionManager(context, heroPlayerDependencies, new DebugFlags(heroPlayerSetting.gen.evaluate_debug_event_extras), bufferTuner, callback, heroPlayerSetting, playbackLogger);
    }

    @Override 
    public PlaybackState getPlaybackState() {
        return null;
    }

    @Override 
    public PlaybackInfo getPlaybackInfo() {
        return null;
    }

    @Override 
    public Player createSession(AbrTelemetry abrTelemetry, PlayerConfig2 playerConfig2) {
        return null;
    }

    @Override 
    public RequestOwner getPlayerStats() {
        return null;
    }

    @Override 
    public RepresentationSource getRenderer() {
        return null;
    }

    @Override 
    public LoadControl createDataSource(PlayerConfig2 playerConfig, LoadControlConfig loadControlConfig, AtomicBoolean prefetchEnabled, AtomicBoolean useMemoryCache, boolean drmRequired) {
        try {
            // A new NoopLoadControl is created on every call. The player config, load-control
            // config, both AtomicBoolean flags and drmRequired have no effect on what is returned.
            return new NoopLoadControl();
        } catch (Exception e) {
            throw CollectionFactory.wrapException(e);
        }
    }

    @Override 
    public PreloadHandle preloadVideo(PreloadRequest preloadRequest) {
        Supplier photoPreloader = preloadRequest.supplier;
        if (photoPreloader.get() != null) {
            photoPreloader.get();
        }
        try {
            PreloadBuilder builder;
            // enable_preload_in_hero_manager chooses the builder form. When it is on, the builder
            // also gets a cache key from PlayerConfig2.cacheKeyFor, and a null source uri is
            // replaced by Uri.EMPTY. When it is off, only the uri is set, and it is passed through
            // even if null.
            if (this.setting.gen.enable_preload_in_hero_manager) {
                PlayerConfig2 videoPreloadRequest = preloadRequest.playerConfig;
                String cacheKey = PlayerConfig2.cacheKeyFor(videoPreloadRequest, this.setting);
                builder = new PreloadBuilder();
                Uri uri = videoPreloadRequest.source.uri;
                if (uri == null) {
                    uri = Uri.EMPTY;
                }
                builder.uri = uri;
                builder.cacheKey = cacheKey;
            } else {
                Uri uri2 = preloadRequest.playerConfig.source.uri;
                PreloadMode preloadMode = PreloadMode.DEFAULT;
                builder = new PreloadBuilder();
                builder.uri = uri2;
            }
            // The built preload is not kept or handed on, and this method returns null on every
            // path that does not throw.
            builder.build();
            return null;
        } catch (Exception e) {
            throw CollectionFactory.wrapException(e);
        }
    }

    @Override 
    public PlayerEventListener getEventListener() {
        return null;
    }

    @Override 
    public TrackInfo getTrackInfo(PlayerConfig2 videoPlayRequest) {
        return null;
    }

    @Override 
    public Player createPlayer(AbrTelemetry abrTelemetry, PlayerConfig2 playerConfig2) {
        // Each call creates a fresh TrackSelectionListener with argument 0, whatever telemetry and
        // config are passed in.
        return new TrackSelectionListener(0);
    }

    @Override 
    public void release() {
    }

    @Override 
    public void pause() {
    }

    @Override 
    public void setEventListener(PlaybackContext playbackContext) {
    }

    @Override 
    public void setCallback(SessionPool playerLoadStateCallback) {
    }
}
