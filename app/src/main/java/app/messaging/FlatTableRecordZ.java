/*
 * A FlatTable subclass with no field accessors added.
 */
package app.messaging;

public final class FlatTableRecordZ extends FlatTable {
    public FlatTableRecordZ() {}

    public FlatTableRecordZ(int i) {}
}
