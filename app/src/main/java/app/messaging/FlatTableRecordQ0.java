/*
 * A FlatTable subclass with no accessors of its own.
 */
package app.messaging;

public final class FlatTableRecordQ0 extends FlatTable {
    public FlatTableRecordQ0() {}

    public FlatTableRecordQ0(int i) {}
}
