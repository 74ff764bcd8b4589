/*
 * A FlatTable subclass with no accessors of its own.
 */
package app.messaging;

public final class FlatTableRecordQ4 extends FlatTable {
    public FlatTableRecordQ4() {}

    public FlatTableRecordQ4(int i) {}
}
