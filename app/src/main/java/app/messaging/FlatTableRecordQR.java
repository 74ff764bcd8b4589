/*
 * A FlatTable subclass with no field accessors added.
 */
package app.messaging;

public final class FlatTableRecordQR extends FlatTable {
    public FlatTableRecordQR() {}

    public FlatTableRecordQR(int i) {}
}
