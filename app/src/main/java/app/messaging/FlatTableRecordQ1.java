/*
 * A FlatTable subclass that declares no accessors or state.
 */
package app.messaging;

public final class FlatTableRecordQ1 extends FlatTable {
    public FlatTableRecordQ1() {}

    public FlatTableRecordQ1(int i) {}
}
