/*
 * A FlatTable subclass with no accessors of its own.
 */
package app.messaging;

public final class FlatTableRecordQW extends FlatTable {
    public FlatTableRecordQW() {}

    public FlatTableRecordQW(int i) {}
}
