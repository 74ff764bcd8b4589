/*
 * A FlatTable subclass declaring no accessors or extra state.
 */
package app.messaging;

public final class FlatTableRecordQX extends FlatTable {
    public FlatTableRecordQX() {}

    public FlatTableRecordQX(int i) {}
}
