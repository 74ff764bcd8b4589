/*
 * Besides building rows, the interface carries playback renderer calls (start, stop, render,
 * replaceStream, reset, release and the queries beside them). Only getRendererType must be
 * implemented; every other method has a default, so an implementer overrides just the calls it
 * handles and the rest stay inert.
 */
package app.messaging;

import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.common.Timeline;
import java.util.List;

/**
 * Renders one row of a list: builds the component for the item at index, from the component
 * context, the bidi wrapper and the row's context ref. Renderers name that step createComponent or
 * buildLayout; createComponent hands on to buildLayout, and a renderer that gives neither renders
 * nothing (null).
 */
public interface Renderer {
    RendererType getRendererType();

    /**
     * An implementer that overrides createComponent itself never reaches buildLayout through this
     * path, so its buildLayout then goes unused here.
     */
    default Component2 createComponent(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int index) {
        return buildLayout(componentContext2, bidiWrapper, componentContextRef, list, index);
    }

    default Component buildLayout(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int index) {
        return null;
    }

    default void disable() {
    }

    /**
     * The playback lifecycle calls from here down do nothing by default, so calling them in any
     * order on a renderer that does not override them has no effect.
     */
    default void replaceStream(StreamInfo streamInfo, SampleStream sampleStream, Format2[] formats, long startPositionUs, long offsetUs) {
    }

    default void setCurrentStreamFinal() {
    }

    default void start() {
    }

    default void stop() {
    }

    default void handleMessage(int messageType, Object message) {
    }

    /**
     * Default queries describe an idle renderer: zero durations and positions, state 0, no clock,
     * stream or capabilities, and not ended.
     */
    default long getDurationToProgressUs(long positionUs, long elapsedRealtimeUs) {
        return 0;
    }

    default MediaClock getMediaClock() {
        return null;
    }

    default long getReadingPositionUs() {
        return 0;
    }

    default int getState() {
        return 0;
    }

    default SampleStream getStream() {
        return null;
    }

    default RendererCapabilities getCapabilities() {
        return null;
    }

    default boolean hasStreamEnded() {
        return false;
    }

    default boolean isReadingPositionReset() {
        return false;
    }

    default void maybeThrowStreamError() {
    }

    default void release() {
    }

    default void reset() {
    }

    default void resetPosition(long positionUs) {
    }

    default void setTimeline(Timeline timeline) {
    }

    default void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
    }

    default int getTrackType() {
        return 0;
    }

    /**
     * isRendererReady and isReady are separate defaults, both false; overriding one leaves the
     * other false.
     */
    default boolean isRendererReady() {
        return false;
    }

    default boolean isReady() {
        return false;
    }

    default void render(long positionUs, long elapsedRealtimeUs) {
    }

    default String getName() {
        return null;
    }

    /**
     * createXma, buildComponent and buildRenderSpec return null by default and, unlike
     * createComponent, do not hand on to buildLayout.
     */
    default Component2 createXma(ComponentContext2 context, BidiWrapper bidiWrapper, ComponentContextRef contextRef, List visibleItems, int unreadCount) {
        return null;
    }

    default void detach() {
    }

    default void init(RenderContext renderContext) {
    }

    default Component2 buildComponent(ComponentContext2 componentContext, BidiWrapper node, ComponentContextRef messageRef, List children, int position) {
        return null;
    }

    default Component2 buildRenderSpec(ComponentContext2 context, BidiWrapper params, ComponentContextRef itemContext, List nextItems, int position) {
        return null;
    }
}
