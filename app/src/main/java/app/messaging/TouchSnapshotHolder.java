/*
 * Holds a touch snapshot, a boxed Integer that can be null, and an enabled flag.
 */
package app.messaging;

public final class TouchSnapshotHolder {
    public TouchSnapshot snapshot;
    public Integer value;
    public boolean enabled;
}
