/*
 * A FlatTable subclass with no field accessors added.
 */
package app.messaging;

public final class FlatTableRecordQY extends FlatTable {
    public FlatTableRecordQY() {}

    public FlatTableRecordQY(int i) {}
}
