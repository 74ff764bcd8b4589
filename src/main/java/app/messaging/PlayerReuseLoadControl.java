/*
 * Wraps another LoadControl and forwards its calls to the delegate, while noting whether the
 * player is active and whether playback start was refused. onStopped clears the active flag and
 * onPrepared sets it again. When the HeroPlayerSetting enables player reuse, onPrepared also
 * dispatches a handler message to the CachedPage after preparing the delegate.
 */
package app.messaging;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

public final class PlayerReuseLoadControl implements LoadControl {

    public final CachedPage playerService;
    public final HeroPlayerSetting playerSetting;
    /**
     * Public and not final; every forwarding call reads it at call time.
     */
    public LoadControl delegate;
    /**
     * onReleased leaves this flag unchanged.
     */
    public volatile boolean isActive;
    /**
     * Set to BLOCKED when the delegate refuses to start playback; nothing here sets it back.
     */
    public Integer playbackState;

    public PlayerReuseLoadControl(LoadControl loadControl, CachedPage cachedPage, HeroPlayerSetting heroPlayerSetting) {
        this.isActive = true;
        this.playbackState = IntConstants.DEFAULT;
        this.delegate = loadControl;
        this.playerService = cachedPage;
        this.playerSetting = heroPlayerSetting;
    }

    @Override
    public CountedListener getAllocator() {
        return this.delegate.getAllocator();
    }

    @Override
    public long getBackBufferDurationUs(MediaPeriodId mediaPeriodId) {
        return this.delegate.getBackBufferDurationUs(mediaPeriodId);
    }

    @Override
    public void onStopped(MediaPeriodId mediaPeriodId) {
        this.isActive = false;
        this.delegate.onStopped(mediaPeriodId);
    }

    @Override
    public void onReleased(MediaPeriodId mediaPeriodId) {
        this.delegate.onReleased(mediaPeriodId);
    }

    @Override
    public void onPrepared(MediaPeriodId mediaPeriodId) {
        // The flag is set before the delegate runs, so it already reads true during the delegate's
        // preparation.
        this.isActive = true;
        this.delegate.onPrepared(mediaPeriodId);
        if (this.playerSetting.gen.enable_exo_player_reuse) {
            CachedPage heroServicePlayer = this.playerService;
            TraceSection.beginSection("HeroServicePlayer.refreshPlayerState", -1124959958);
            try {
                // On failure the trace section is closed with a different marker before the error
                // is rethrown.
                CachedPage.dispatchMessage(heroServicePlayer.handler.obtainMessage(56), heroServicePlayer);
            } catch (Throwable e) {
                TraceSection.endSection(2000865974);
                throw e;
            }
            TraceSection.endSection(-746329334);
        }
    }

    @Override
    public void onTracksSelected(LoadControlParams loadControlParams, ItemList4<AnyTrackSelector2> arrayList, RendererCapabilities[] rendererArr) {
        this.delegate.onTracksSelected(loadControlParams, arrayList, rendererArr);
    }

    @Override
    public boolean retainBackBufferForKeyframe(MediaPeriodId mediaPeriodId) {
        return this.delegate.retainBackBufferForKeyframe(mediaPeriodId);
    }

    @Override
    public boolean shouldContinueLoading(LoadControlParams loadControlParams) {
        return this.delegate.shouldContinueLoading(loadControlParams);
    }

    @Override
    public boolean shouldContinuePreloading() {
        ErrorLogger5.logWarning("LoadControl", "shouldContinuePreloading needs to be implemented when playlist preloading is enabled");
        return false;
    }

    @Override
    public boolean shouldStartPlayback(LoadControlParams loadControlParams) {
        boolean shouldStartPlayback = this.delegate.shouldStartPlayback(loadControlParams);
        if (!shouldStartPlayback) {
            this.playbackState = IntConstants.BLOCKED;
        }
        return shouldStartPlayback;
    }
}
