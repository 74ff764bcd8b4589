/*
 * A FlatTable subclass with no accessors of its own.
 */
package app.messaging;

public final class FlatTableRecordQd extends FlatTable {
    public FlatTableRecordQd() {}

    public FlatTableRecordQd(int i) {}
}
