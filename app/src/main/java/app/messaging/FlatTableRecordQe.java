/*
 * A FlatTable subclass declaring no accessors or extra state.
 */
package app.messaging;

public final class FlatTableRecordQe extends FlatTable {
    public FlatTableRecordQe() {}

    public FlatTableRecordQe(int i) {}
}
