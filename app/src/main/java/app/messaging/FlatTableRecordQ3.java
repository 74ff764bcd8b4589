/*
 * A FlatTable subclass adding no field accessors.
 */
package app.messaging;

public final class FlatTableRecordQ3 extends FlatTable {
    public FlatTableRecordQ3() {}

    public FlatTableRecordQ3(int i) {}
}
