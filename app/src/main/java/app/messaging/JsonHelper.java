/*
 * Helpers that the models' JSON serializers and deserializers call to write and read one field
 * (writeStringField, readString, readList ...). A field whose value is null is left out, so the
 * deserializer reads it as absent (null). The write helpers of boxed values take the value before
 * the field's name, as their callers give them.
 */
package app.messaging;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class JsonHelper {

    /** The string value the parser stands on, or null where the field's value is a JSON null. */
    public static String readString(JsonParser parser) throws java.io.IOException {
        return parser.currentToken() == JsonToken.VALUE_NULL ? null : parser.getText();
    }

    public static void writeStringField(JsonGeneratorWriter writer, String name, String value) {
        if (value != null) {
            writer.writeFieldName(name);
            writer.writeString(value);
        }
    }

    public static void writeBooleanField(JsonGeneratorWriter writer, Boolean value, String name) {
        if (value != null) {
            writer.writeFieldName(name);
            writer.writeBoolean(value);
        }
    }

    public static void writeIntegerField(JsonGeneratorWriter writer, Integer value, String name) {
        if (value != null) {
            writer.writeFieldName(name);
            writer.writeNumber(value.intValue());
        }
    }

    public static void writeFloatField(JsonGeneratorWriter writer, Float value, String name) {
        if (value != null) {
            writer.writeFieldName(name);
            writer.writeNumber(value.floatValue());
        }
    }
}
