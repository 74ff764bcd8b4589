/*
 * Wrapper that passes Renderer calls straight to the renderer given at construction and returns
 * its results unchanged, so a subclass overrides only the calls it wants to change. Nothing here
 * keeps state of its own, so lifecycle order and state checks are whatever the wrapped renderer
 * enforces. getName is the one method that is not forwarded: it throws instead.
 */
package app.messaging;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.RendererCapabilities;

public abstract class ForwardingRenderer implements Renderer {
    /**
     * Wrapped renderer, fixed at construction; each forwarding method calls it directly.
     */
    public final Renderer renderer;

    public ForwardingRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void handleMessage(int messageType, Object message) {
        this.renderer.handleMessage(messageType, message);
    }

    @Override
    public void maybeThrowStreamError() {
        this.renderer.maybeThrowStreamError();
    }

    /**
     * Stream changes apply to the inner renderer and the wrapper keeps no copy, so getStream
     * reports the inner renderer's stream.
     */
    @Override
    public void replaceStream(StreamInfo streamInfo, SampleStream sampleStream, Format2[] formats, long startPositionUs, long offsetUs) {
        this.renderer.replaceStream(streamInfo, sampleStream, formats, startPositionUs, offsetUs);
    }

    @Override
    public void reset() {
        this.renderer.reset();
    }

    @Override
    public void resetPosition(long positionUs) {
        this.renderer.resetPosition(positionUs);
    }

    @Override
    public void setCurrentStreamFinal() {
        this.renderer.setCurrentStreamFinal();
    }

    @Override
    public void setTimeline(Timeline timeline) {
        this.renderer.setTimeline(timeline);
    }

    @Override
    public void start() {
        this.renderer.start();
    }

    @Override
    public void stop() {
        this.renderer.stop();
    }

    @Override
    public MediaClock getMediaClock() {
        return this.renderer.getMediaClock();
    }

    @Override
    public long getReadingPositionUs() {
        return this.renderer.getReadingPositionUs();
    }

    @Override
    public int getState() {
        return this.renderer.getState();
    }

    @Override
    public SampleStream getStream() {
        return this.renderer.getStream();
    }

    @Override
    public int getTrackType() {
        return this.renderer.getTrackType();
    }

    @Override
    public boolean hasStreamEnded() {
        return this.renderer.hasStreamEnded();
    }

    @Override
    public boolean isReadingPositionReset() {
        return this.renderer.isReadingPositionReset();
    }

    /**
     * Returns the wrapped renderer's capabilities rather than this wrapper, so capability queries
     * reach the inner renderer.
     */
    @Override
    public RendererCapabilities getCapabilities() {
        return this.renderer.getCapabilities();
    }

    @Override
    public void init(RequestContext requestContext, MediaPeriodId mediaPeriodId, int index) {
        this.renderer.init(requestContext, mediaPeriodId, index);
    }

    @Override
    public boolean isRendererReady() {
        return this.renderer.isRendererReady();
    }

    @Override
    public boolean isReady() {
        return this.renderer.isReady();
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        // Rendering and readiness both come from the inner renderer, so the wrapper is ready
        // exactly when it is.
        this.renderer.render(positionUs, elapsedRealtimeUs);
    }

    @Override
    public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
        this.renderer.setPlaybackSpeed(currentPlaybackSpeed, targetPlaybackSpeed);
    }

    @Override
    public long getDurationToProgressUs(long positionUs, long elapsedRealtimeUs) {
        // The scheduling hint is the inner renderer's value, unchanged.
        return this.renderer.getDurationToProgressUs(positionUs, elapsedRealtimeUs);
    }

    /**
     * Throws whatever ExceptionFactory.createAndThrow produces instead of forwarding, so a
     * subclass that needs a name must override this.
     */
    @Override
    public String getName() {
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void enable(RendererConfiguration rendererConfiguration, StreamInfo streamInfo, SampleStream sampleStream, Format2[] formats, long positionUs, long startPositionUs, long offsetUs, boolean joining, boolean mayRenderStartOfStream) {
        // All nine arguments pass through in the same order.
        this.renderer.enable(rendererConfiguration, streamInfo, sampleStream, formats, positionUs, startPositionUs, offsetUs, joining, mayRenderStartOfStream);
    }

    @Override
    public void disable() {
        this.renderer.disable();
    }

    @Override
    public void release() {
        // release and disable act on the inner renderer directly, including its state checks.
        this.renderer.release();
    }
}
