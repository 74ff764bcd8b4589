/*
 * The playback timeline that a TimedPayload carries (TimedPayload.timeline).
 */
package app.messaging;

public interface PlaybackTimeline {
}
