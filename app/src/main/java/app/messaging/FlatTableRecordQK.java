/*
 * A FlatTable subclass with no field accessors added.
 */
package app.messaging;

public final class FlatTableRecordQK extends FlatTable {
    public FlatTableRecordQK() {}

    public FlatTableRecordQK(int i) {}
}
