/*
 * A FlatTable subclass adding no field accessors.
 */
package app.messaging;

public final class FlatTableRecordQV extends FlatTable {
    public FlatTableRecordQV() {}

    public FlatTableRecordQV(int i) {}
}
