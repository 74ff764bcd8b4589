/*
 * A FlatTable subclass with no accessors of its own.
 */
package app.messaging;

public final class FlatTableRecordQS extends FlatTable {
    public FlatTableRecordQS() {}

    public FlatTableRecordQS(int i) {}
}
