/*
 * A FlatTable subclass that declares no accessors or state.
 */
package app.messaging;

public final class FlatTableRecordQT extends FlatTable {
    public FlatTableRecordQT() {}

    public FlatTableRecordQT(int i) {}
}
