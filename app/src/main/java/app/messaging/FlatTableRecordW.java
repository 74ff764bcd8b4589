/*
 * A FlatTable subclass that adds no field accessors.
 */
package app.messaging;

public final class FlatTableRecordW extends FlatTable {
    public FlatTableRecordW() {}

    public FlatTableRecordW(int i) {}
}
