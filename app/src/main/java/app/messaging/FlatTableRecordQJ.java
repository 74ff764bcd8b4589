/*
 * A FlatTable subclass declaring no accessors or extra state.
 */
package app.messaging;

public final class FlatTableRecordQJ extends FlatTable {
    public FlatTableRecordQJ() {}

    public FlatTableRecordQJ(int i) {}
}
