/*
 * Payload that carries an error-type clock, a playback timeline and an enabled flag.
 */
package app.messaging;

public final class TimedPayload extends PayloadBase {
   public PlayerErrorType clock;
   public PlaybackTimeline timeline;
   public boolean enabled;
}
