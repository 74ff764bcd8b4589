/*
 * A view that PlayerReuseLoadControl, AdaptiveLoadControl implement. It holds only the methods
 * that the implementers mark @Override.
 */
package app.messaging;

public interface LoadControl {
    CountedListener getAllocator();

    long getBackBufferDurationUs(MediaPeriodId mediaPeriodId);

    void onStopped(MediaPeriodId mediaPeriodId);

    void onReleased(MediaPeriodId mediaPeriodId);

    void onPrepared(MediaPeriodId mediaPeriodId);

    void onTracksSelected(LoadControlParams loadControlParams, ItemList4<AnyTrackSelector2> arrayList, RendererCapabilities[] rendererArr);

    boolean retainBackBufferForKeyframe(MediaPeriodId mediaPeriodId);

    boolean shouldContinueLoading(LoadControlParams loadControlParams);

    boolean shouldContinuePreloading();

    boolean shouldStartPlayback(LoadControlParams loadControlParams);
}
