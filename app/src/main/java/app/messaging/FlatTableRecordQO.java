/*
 * A FlatTable subclass adding no field accessors.
 */
package app.messaging;

public final class FlatTableRecordQO extends FlatTable {
    public FlatTableRecordQO() {}

    public FlatTableRecordQO(int i) {}
}
