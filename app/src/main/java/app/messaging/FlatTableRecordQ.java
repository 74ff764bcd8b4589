/*
 * A FlatTable subclass with no field accessors of its own.
 */
package app.messaging;

public final class FlatTableRecordQ extends FlatTable {
    public FlatTableRecordQ() {}

    public FlatTableRecordQ(int i) {}
}
