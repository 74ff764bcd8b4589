/*
 * A FlatTable subclass declaring no accessors or extra state.
 */
package app.messaging;

public final class FlatTableRecordQQ extends FlatTable {
    public FlatTableRecordQQ() {}

    public FlatTableRecordQQ(int i) {}
}
