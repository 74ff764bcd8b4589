/*
 * A FlatTable subclass with no accessors; state lives in FlatTable.
 */
package app.messaging;

public final class FlatTableRecordQi extends FlatTable {
    public FlatTableRecordQi() {}

    public FlatTableRecordQi(int i) {}
}
