/*
 * A FlatTable subclass with no accessors of its own.
 */
package app.messaging;

public final class FlatTableRecordQB extends FlatTable {
    public FlatTableRecordQB() {}

    public FlatTableRecordQB(int i) {}
}
