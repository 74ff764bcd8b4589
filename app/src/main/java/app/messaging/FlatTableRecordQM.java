/*
 * A FlatTable subclass that declares no accessors or state.
 */
package app.messaging;

public final class FlatTableRecordQM extends FlatTable {
    public FlatTableRecordQM() {}

    public FlatTableRecordQM(int i) {}
}
