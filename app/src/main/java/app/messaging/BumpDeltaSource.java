package app.messaging;

/**
 * What FbnBumpThreadDelta implements: getDisplayName, getSequenceId, getTimestampMs.
 */
public interface BumpDeltaSource {
    String getDisplayName();

    String getSequenceId();

    long getTimestampMs();
}
