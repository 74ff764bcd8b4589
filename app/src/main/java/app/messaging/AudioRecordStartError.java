/*
 * Two ways starting audio recording can fail: a thrown exception, or a resulting state mismatch.
 */
package app.messaging;

public enum AudioRecordStartError {
    AUDIO_RECORD_START_EXCEPTION,
    AUDIO_RECORD_START_STATE_MISMATCH
}
