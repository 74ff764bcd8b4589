/*
 * A view that RecordRef implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface RecordRefModel {
    RecordModel getRecord();
}
