/*
 * A FlatTable subclass with no accessors of its own.
 */
package app.messaging;

public final class FlatTableRecordQg extends FlatTable {
    public FlatTableRecordQg() {}

    public FlatTableRecordQg(int i) {}
}
