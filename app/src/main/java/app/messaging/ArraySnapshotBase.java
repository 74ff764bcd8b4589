/*
 * The base of the array snapshots (LongArraySnapshot, ShortArraySnapshot): each tells its length and builds a copy of what it holds.
 */
package app.messaging;

public abstract class ArraySnapshotBase {
    public abstract int size();

    public abstract Object build();
}
