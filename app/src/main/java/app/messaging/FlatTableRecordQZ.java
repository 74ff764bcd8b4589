/*
 * A FlatTable subclass with no accessors of its own.
 */
package app.messaging;

public final class FlatTableRecordQZ extends FlatTable {
    public FlatTableRecordQZ() {}

    public FlatTableRecordQZ(int i) {}
}
