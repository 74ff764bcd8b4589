/*
 * A FlatTable subclass adding no field accessors.
 */
package app.messaging;

public final class FlatTableRecordQH extends FlatTable {
    public FlatTableRecordQH() {}

    public FlatTableRecordQH(int i) {}
}
