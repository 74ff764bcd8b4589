/*
 * A FlatTable subclass with no field accessors added.
 */
package app.messaging;

public final class FlatTableRecordQm extends FlatTable {
    public FlatTableRecordQm() {}

    public FlatTableRecordQm(int i) {}
}
