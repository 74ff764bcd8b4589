/*
 * A view that FbnBumpThreadDelta implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface BumpDeltaSource {
    String getDisplayName();

    long getTimestampMs();

    String getSequenceId();
}
