/*
 * Writes one field's value for a SingleValueEncoderContextB: a string or an int under the field's
 * descriptor, inline or not.
 */
package app.messaging;

public interface EncoderHolderB {
    void writeString(FieldDescriptor fieldDescriptor, String value, boolean inline);

    void writeInt(FieldDescriptor fieldDescriptor, int value, boolean inline);
}
