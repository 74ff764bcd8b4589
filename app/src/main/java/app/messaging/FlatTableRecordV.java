/*
 * A FlatTable subclass with no accessors; FlatTable holds all state.
 */
package app.messaging;

public final class FlatTableRecordV extends FlatTable {
    public FlatTableRecordV() {}

    public FlatTableRecordV(int i) {}
}
