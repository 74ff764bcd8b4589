/*
 * Abstract event type with no members of its own, extending PayloadBase for playback payloads.
 */
package app.messaging;

public abstract class AbstractPlaybackEvent extends PayloadBase {
}
