/*
 * A FlatTable subclass with no accessors of its own.
 */
package app.messaging;

public final class FlatTableRecordQ7 extends FlatTable {
    public FlatTableRecordQ7() {}

    public FlatTableRecordQ7(int i) {}
}
