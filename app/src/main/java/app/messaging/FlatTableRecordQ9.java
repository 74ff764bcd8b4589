/*
 * A FlatTable subclass with no accessors; state lives in FlatTable.
 */
package app.messaging;

public final class FlatTableRecordQ9 extends FlatTable {
    public FlatTableRecordQ9() {}

    public FlatTableRecordQ9(int i) {}
}
