/*
 * A FlatTable subclass with no field accessors added.
 */
package app.messaging;

public final class FlatTableRecordQ6 extends FlatTable {
    public FlatTableRecordQ6() {}

    public FlatTableRecordQ6(int i) {}
}
