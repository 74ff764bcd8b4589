/*
 * A FlatTable subclass declaring no field accessors or state.
 */
package app.messaging;

public final class FlatTableRecordU extends FlatTable {
    public FlatTableRecordU() {}

    public FlatTableRecordU(int i) {}
}
