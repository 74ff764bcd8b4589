/*
 * A concrete PlaybackStateEvent subclass with no members.
 */
package app.messaging;

public final class PlaybackControlsStub extends PlaybackStateEvent {}
