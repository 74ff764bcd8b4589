/*
 * A FlatTable subclass with no field accessors added.
 */
package app.messaging;

public final class FlatTableRecordQD extends FlatTable {
    public FlatTableRecordQD() {}

    public FlatTableRecordQD(int i) {}
}
