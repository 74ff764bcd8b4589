/*
 * A FlatTable subclass with no accessors; state lives in FlatTable.
 */
package app.messaging;

public final class FlatTableRecordQU extends FlatTable {
    public FlatTableRecordQU() {}

    public FlatTableRecordQU(int i) {}
}
