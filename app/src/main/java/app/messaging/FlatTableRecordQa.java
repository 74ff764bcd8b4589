/*
 * A FlatTable subclass that declares no accessors or state.
 */
package app.messaging;

public final class FlatTableRecordQa extends FlatTable {
    public FlatTableRecordQa() {}

    public FlatTableRecordQa(int i) {}
}
