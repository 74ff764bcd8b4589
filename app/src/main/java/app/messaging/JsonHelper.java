/*
 * Helpers that the models' JSON serializers and deserializers call to write and read one field
 * (writeStringField, readString, readList ...). A field whose value is null is left out, so the
 * deserializer reads it as absent (null). The write helpers of boxed values take the value before
 * the field's name, as their callers give them.
 */
package app.messaging;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class JsonHelper {

    /** The string value the parser stands on, or null where the field's value is a JSON null. */
    public static String readString(JsonParser parser) throws java.io.IOException {
        return parser.currentToken() == JsonToken.VALUE_NULL ? null : parser.getText();
    }

    /**
     * The value the parser stands on, read as the given type by the deserializer the context finds
     * for it (the models name theirs with @JsonDeserialize), or null where the value is a JSON null.
     */
    public static Object readObject(JsonParser parser, DeserializationContext context, Class<?> type) throws java.io.IOException {
        return parser.currentToken() == JsonToken.VALUE_NULL ? null : context.readValue(parser, type);
    }

    /**
     * The array the parser stands on, each element read as the given type; null elements are
     * skipped (as ArrayListDeserializer does), and a JSON null gives null.
     */
    public static ImmutableList readList(JsonParser parser, DeserializationContext context, Class<?> type) throws java.io.IOException {
        if (parser.currentToken() == JsonToken.VALUE_NULL) {
            return null;
        }
        if (parser.currentToken() != JsonToken.START_ARRAY) {
            throw JsonMappingException.from(parser, "Failed to deserialize to a list - missing start_array token");
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        while (TokenReader.nextToken(parser) != JsonToken.END_ARRAY) {
            Object value = readObject(parser, context, type);
            if (value != null) {
                builder.add(value);
            }
        }
        return builder.build();
    }

    public static void writeStringField(JsonGeneratorWriter writer, String name, String value) {
        if (value != null) {
            writer.writeFieldName(name);
            writer.writeString(value);
        }
    }

    /**
     * Writes the value under the name with the serializer the provider finds for it (the models
     * name theirs with @JsonSerialize); a null value is left out.
     */
    public static void writeObjectField(JsonGeneratorWriter writer, SerializerProvider provider, Object value, String name) {
        if (value != null) {
            writer.writeFieldName(name);
            try {
                provider.defaultSerializeValue(value, writer.generator);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Writes the list as an array under the name, an empty one too; a null list is left out. */
    public static void writeListField(JsonGeneratorWriter writer, SerializerProvider provider, String name, java.util.Collection<?> list) {
        writeObjectField(writer, provider, list, name);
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
