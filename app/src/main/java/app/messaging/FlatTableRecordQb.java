/*
 * A FlatTable subclass with no accessors; state lives in FlatTable.
 */
package app.messaging;

public final class FlatTableRecordQb extends FlatTable {
    public FlatTableRecordQb() {}

    public FlatTableRecordQb(int i) {}
}
