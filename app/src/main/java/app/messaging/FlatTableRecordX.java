/*
 * A FlatTable subclass with no accessors of its own.
 */
package app.messaging;

public final class FlatTableRecordX extends FlatTable {
    public FlatTableRecordX() {}

    public FlatTableRecordX(int i) {}
}
