/*
 * A FlatTable subclass with no accessors; state comes from FlatTable.
 */
package app.messaging;

public final class FlatTableRecordS extends FlatTable {
    public FlatTableRecordS() {}

    public FlatTableRecordS(int i) {}
}
