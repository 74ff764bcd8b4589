/*
 * Holds a shared Jackson serializer for String map keys; the class exists only for its static
 * field.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ser.std.StdKeySerializers;

public abstract class KeySerializers {
    // To ensure static-only usage
    public KeySerializers() {
        // Any attempt to construct it ends in an exception from ExceptionFactory.createAndThrow.
        throw ExceptionFactory.createAndThrow();
    }

    /*
    /**********************************************************
    /* Standard serializers
    /**********************************************************
     */

    public final static JsonSerializer stringKeySerializer = new StdKeySerializers.StringKeySerializer();
}
