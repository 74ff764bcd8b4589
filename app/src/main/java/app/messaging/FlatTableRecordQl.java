/*
 * A FlatTable subclass declaring no accessors or extra state.
 */
package app.messaging;

public final class FlatTableRecordQl extends FlatTable {
    public FlatTableRecordQl() {}

    public FlatTableRecordQl(int i) {}
}
