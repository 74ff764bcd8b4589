/*
 * A FlatTable subclass declaring no accessors or extra state.
 */
package app.messaging;

public final class FlatTableRecordQ5 extends FlatTable {
    public FlatTableRecordQ5() {}

    public FlatTableRecordQ5(int i) {}
}
