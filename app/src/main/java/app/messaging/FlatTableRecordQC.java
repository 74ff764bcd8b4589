/*
 * A FlatTable subclass declaring no accessors or extra state.
 */
package app.messaging;

public final class FlatTableRecordQC extends FlatTable {
    public FlatTableRecordQC() {}

    public FlatTableRecordQC(int i) {}
}
