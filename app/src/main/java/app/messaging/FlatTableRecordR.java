/*
 * A FlatTable subclass that declares no accessors or state.
 */
package app.messaging;

public final class FlatTableRecordR extends FlatTable {
    public FlatTableRecordR() {}

    public FlatTableRecordR(int i) {}
}
