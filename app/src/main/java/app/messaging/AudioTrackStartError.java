/*
 * Two ways starting an audio track can fail: a thrown exception, or a state that does not match
 * afterwards.
 */
package app.messaging;

public enum AudioTrackStartError {
    AUDIO_TRACK_START_EXCEPTION,
    AUDIO_TRACK_START_STATE_MISMATCH
}
