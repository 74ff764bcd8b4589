/*
 * A FlatTable subclass with no accessors; state lives in FlatTable.
 */
package app.messaging;

public final class FlatTableRecordQG extends FlatTable {
    public FlatTableRecordQG() {}

    public FlatTableRecordQG(int i) {}
}
