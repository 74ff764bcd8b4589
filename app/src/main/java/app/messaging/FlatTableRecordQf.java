/*
 * A FlatTable subclass with no field accessors added.
 */
package app.messaging;

public final class FlatTableRecordQf extends FlatTable {
    public FlatTableRecordQf() {}

    public FlatTableRecordQf(int i) {}
}
