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

    public JsonGeneratorWriter(JsonGenerator generator) {
        this.generator = generator;
    }

    public void writeStartObject() {
        try {
            generator.writeStartObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeEndObject() {
        try {
            generator.writeEndObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeFieldName(String name) {
        try {
            generator.writeFieldName(name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeBoolean(boolean value) {
        try {
            generator.writeBoolean(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeNumber(int value) {
        try {
            generator.writeNumber(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeNumber(long value) {
        try {
            generator.writeNumber(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeNumber(float value) {
        try {
            generator.writeNumber(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeInt(int value) {
        writeNumber(value);
    }

    public void writeFloat(float value) {
        writeNumber(value);
    }

    public void writeNull() {
        try {
            generator.writeNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
