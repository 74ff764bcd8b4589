/*
 * The common type of DefaultPlaybackStateEvent, PlaybackControlsBase, PlaybackControlsStub and
 * TouchEventHolder.
 */
package app.messaging;

public abstract class PlaybackStateEvent {
}
