/*
 * A FlatTable subclass with no accessors of its own.
 */
package app.messaging;

public final class FlatTableRecordQn extends FlatTable {
    public FlatTableRecordQn() {}

    public FlatTableRecordQn(int i) {}
}
