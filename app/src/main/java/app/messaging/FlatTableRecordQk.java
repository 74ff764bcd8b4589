/*
 * A FlatTable subclass with no accessors of its own.
 */
package app.messaging;

public final class FlatTableRecordQk extends FlatTable {
    public FlatTableRecordQk() {}

    public FlatTableRecordQk(int i) {}
}
