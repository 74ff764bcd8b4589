/*
 * Pairs a boolean flag, false by default, with a TouchSnapshot.
 */
package app.messaging;

public final class TouchSnapshotFlagHolder {
    public boolean flag;
    public TouchSnapshot touchSnapshot;
}
