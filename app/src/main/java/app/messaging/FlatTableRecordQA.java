/*
 * A FlatTable subclass adding no field accessors.
 */
package app.messaging;

public final class FlatTableRecordQA extends FlatTable {
    public FlatTableRecordQA() {}

    public FlatTableRecordQA(int i) {}
}
