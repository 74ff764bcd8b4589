/*
 * A FlatTable subclass with no accessors of its own.
 */
package app.messaging;

public final class FlatTableRecordT extends FlatTable {
    public FlatTableRecordT() {}

    public FlatTableRecordT(int i) {}
}
