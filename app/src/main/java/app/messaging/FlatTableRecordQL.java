/*
 * A FlatTable subclass with no accessors of its own.
 */
package app.messaging;

public final class FlatTableRecordQL extends FlatTable {
    public FlatTableRecordQL() {}

    public FlatTableRecordQL(int i) {}
}
