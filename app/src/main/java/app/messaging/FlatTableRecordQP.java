/*
 * A FlatTable subclass with no accessors of its own.
 */
package app.messaging;

public final class FlatTableRecordQP extends FlatTable {
    public FlatTableRecordQP() {}

    public FlatTableRecordQP(int i) {}
}
