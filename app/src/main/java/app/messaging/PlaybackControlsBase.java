/*
 * An abstract PlaybackStateEvent subclass that adds no members.
 */
package app.messaging;

public abstract class PlaybackControlsBase extends PlaybackStateEvent {}
