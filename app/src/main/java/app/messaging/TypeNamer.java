/*
 * Maps a value, or a value of a given base type, to an identifying name, offers a default name,
 * and resolves a string id back to a JavaType within a TypeContext.
 */
package app.messaging;

import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;

import java.io.IOException;

public interface TypeNamer {
    String getDefaultName();

    /**
     * Returns name to use for identifying the given value.
     */
    String getNameOf(Object value);

    /**
     * Returns name to use for identifying the given value of the given type.
     */
    String getNameOfSubType(Class baseType, Object value);

    JavaType resolveType(DatabindContext ctxt, String id) throws IOException;
}
