/*
 * A FlatTable subclass that declares no accessors or state.
 */
package app.messaging;

public final class FlatTableRecordQ8 extends FlatTable {
    public FlatTableRecordQ8() {}

    public FlatTableRecordQ8(int i) {}
}
