/*
 * Fallback helpers used until the app's own services are in place.
 */
package app.messaging;

import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.util.Iterator;

public final class CallbackNotificationFallback {
    private CallbackNotificationFallback() {
    }

    /** The reporter used before a real crash reporter is set: it writes each report to the log. */
    public static ErrorReporter9 getFallback() {
        return new LogErrorReporter();
    }

    /** The int that a parcel writer puts for a nullable Integer: its value, or 0 for null. */
    public static int intValueOrZero(Parcel parcel, Integer value) {
        Preconditions2.checkNotNull(parcel);
        return MessagingUtils2.intOrZero(value);
    }

    /**
     * A parcel writer's nullable Integer: for a value it writes the presence flag 1 and returns the
     * value for the caller to write next; for null it writes nothing and returns 0, which the caller
     * writes as the flag. The reader takes a 0 as null, else reads the int that follows.
     */
    public static int prepareNullableInt(Parcel parcel, Integer value) {
        if (value == null) {
            return 0;
        }
        parcel.writeInt(1);
        return value.intValue();
    }

    /** Writes the iterator's next element with writeParcelable, so the reader gets its class back. */
    public static void writeNextParcelable(Parcel parcel, Iterator iterator, int flags) {
        parcel.writeParcelable((Parcelable) iterator.next(), flags);
    }

    /** A styled attribute's int at index, or defaultValue where the style leaves it out. */
    public static int readInt(TypedArray attributes, int index, int defaultValue) {
        return attributes.getInt(index, defaultValue);
    }

    /** A styled attribute's color at index, or defaultValue where the style leaves it out. */
    public static int readColor(TypedArray attributes, int index, int defaultValue) {
        return attributes.getColor(index, defaultValue);
    }

    /** A styled attribute's float at index, or 0 where the style leaves it out. */
    public static float readFloat(TypedArray attributes, int index) {
        return attributes.getFloat(index, 0f);
    }

    /**
     * The position of the FlatBuffers table that a field refers to: the field's slot lies at
     * tablePos + fieldOffset and holds the distance, forward from the slot, to the table.
     */
    public static int resolveOffset(ByteBuffer buffer, int fieldOffset, int tablePos) {
        int slot = tablePos + fieldOffset;
        return slot + buffer.getInt(slot);
    }

    /** Writes name and the int value, whatever the value. */
    public static void writeIntField(JsonGeneratorWriter writer, String name, int value) {
        writer.writeFieldName(name);
        writer.writeNumber(value);
    }

    /** Writes name and the float value, whatever the value. */
    public static void writeFloatField(JsonGeneratorWriter writer, String name, float value) {
        writer.writeFieldName(name);
        writer.writeNumber(value);
    }

    /** Writes the object's last field, name and the int value, and ends the object. */
    public static void writeIntFieldAndEnd(JsonGeneratorWriter writer, String name, int value) {
        writeIntField(writer, name, value);
        writer.writeEndObject();
    }

    /** The boxed int the parser stands on, read through the context; null for a JSON null. */
    public static Integer readIntegerValue(com.fasterxml.jackson.core.JsonParser parser, com.fasterxml.jackson.databind.DeserializationContext context) throws java.io.IOException {
        return (Integer) JsonHelper.readObject(parser, context, Integer.class);
    }

    /** The string value the parser stands on; a JSON null fails as the required field name. */
    public static String readFieldValue(com.fasterxml.jackson.core.JsonParser parser, String name) throws java.io.IOException {
        String value = JsonHelper.readString(parser);
        ArgChecks.requireField(value, name);
        return value;
    }
}
