/*
 * A FlatTable subclass that declares no accessors or state.
 */
package app.messaging;

public final class FlatTableRecordQF extends FlatTable {
    public FlatTableRecordQF() {}

    public FlatTableRecordQF(int i) {}
}
