/*
 * The config of a recording, which a RecordingState2 keeps beside its name, path and stats.
 */
package app.messaging;

public class RecordingConfig2 {
}
