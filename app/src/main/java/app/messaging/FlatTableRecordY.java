/*
 * A FlatTable subclass declaring no accessors or extra state.
 */
package app.messaging;

public final class FlatTableRecordY extends FlatTable {
    public FlatTableRecordY() {}

    public FlatTableRecordY(int i) {}
}
