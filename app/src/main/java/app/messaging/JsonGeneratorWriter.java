/*
 * The JSON writer that the models' serializers write their fields to: start and end an object,
 * name a field, then write its value. It hands each call on to a Jackson JsonGenerator; a write that
 * fails with an IOException is thrown on as UncheckedIOException, since serializers declare none.
 */
package app.messaging;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.io.UncheckedIOException;

public class JsonGeneratorWriter {
    public final JsonGenerator generator;

    /** One call on the generator. */
    private interface Write {
        void run() throws IOException;
    }

    public JsonGeneratorWriter(JsonGenerator generator) {
        this.generator = generator;
    }

    public void writeStartObject() {
        run(() -> generator.writeStartObject());
    }

    public void writeEndObject() {
        run(() -> generator.writeEndObject());
    }

    public void writeFieldName(String name) {
        run(() -> generator.writeFieldName(name));
    }

    public void writeString(String value) {
        run(() -> generator.writeString(value));
    }

    public void writeBoolean(boolean value) {
        run(() -> generator.writeBoolean(value));
    }

    public void writeNumber(int value) {
        run(() -> generator.writeNumber(value));
    }

    public void writeNumber(long value) {
        run(() -> generator.writeNumber(value));
    }

    public void writeNumber(float value) {
        run(() -> generator.writeNumber(value));
    }

    public void writeInt(int value) {
        writeNumber(value);
    }

    public void writeFloat(float value) {
        writeNumber(value);
    }

    public void writeNull() {
        run(() -> generator.writeNull());
    }

    private static void run(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
