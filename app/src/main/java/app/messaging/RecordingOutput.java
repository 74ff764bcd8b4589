package app.messaging;

/**
 * Where a recording session writes its output, which its clock and track selector are told of.
 */
public interface RecordingOutput {
}
