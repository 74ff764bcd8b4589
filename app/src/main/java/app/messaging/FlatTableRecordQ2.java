/*
 * A FlatTable subclass with no accessors; state lives in FlatTable.
 */
package app.messaging;

public final class FlatTableRecordQ2 extends FlatTable {
    public FlatTableRecordQ2() {}

    public FlatTableRecordQ2(int i) {}
}
