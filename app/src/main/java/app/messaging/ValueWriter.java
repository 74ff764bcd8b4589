/*
 * A view that JsonEncoderContext implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ValueWriter {
    void addLong(FieldDescriptor fieldDescriptor, long j);

    void addObject(FieldDescriptor fieldDescriptor, Object obj);
}
