/*
 * A FlatTable subclass with no accessors; state lives in FlatTable.
 */
package app.messaging;

public final class FlatTableRecordQN extends FlatTable {
    public FlatTableRecordQN() {}

    public FlatTableRecordQN(int i) {}
}
