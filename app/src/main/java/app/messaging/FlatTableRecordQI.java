/*
 * A FlatTable subclass with no accessors; FlatTableRecordQq builds it for its table field.
 */
package app.messaging;

public final class FlatTableRecordQI extends FlatTable {
    public FlatTableRecordQI() {}

    public FlatTableRecordQI(int i) {}
}
