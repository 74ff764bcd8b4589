/*
 * A FlatTable subclass adding no field accessors.
 */
package app.messaging;

public final class FlatTableRecordQj extends FlatTable {
    public FlatTableRecordQj() {}

    public FlatTableRecordQj(int i) {}
}
