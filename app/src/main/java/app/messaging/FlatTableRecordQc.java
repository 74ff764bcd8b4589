/*
 * A FlatTable subclass adding no field accessors.
 */
package app.messaging;

public final class FlatTableRecordQc extends FlatTable {
    public FlatTableRecordQc() {}

    public FlatTableRecordQc(int i) {}
}
