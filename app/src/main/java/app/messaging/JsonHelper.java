/*
 * Helpers that the models' JSON serializers and deserializers call to write and read one field
 * (writeStringField, readString, readList ...). Their members take the writer and parser types
 * (JsonGeneratorWriter, JsonParser2) that are not in the build yet, and are added with them.
 */
package app.messaging;

public final class JsonHelper {
}
