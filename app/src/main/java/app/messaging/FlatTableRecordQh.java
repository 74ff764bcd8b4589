/*
 * A FlatTable subclass that declares no accessors or state.
 */
package app.messaging;

public final class FlatTableRecordQh extends FlatTable {
    public FlatTableRecordQh() {}

    public FlatTableRecordQh(int i) {}
}
