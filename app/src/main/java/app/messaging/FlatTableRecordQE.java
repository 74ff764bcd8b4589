/*
 * A FlatTable subclass with no accessors of its own.
 */
package app.messaging;

public final class FlatTableRecordQE extends FlatTable {
    public FlatTableRecordQE() {}

    public FlatTableRecordQE(int i) {}
}
