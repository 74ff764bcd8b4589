/*
 * Resolves a value, and builds input and output Jackson JavaTypes from a TypeFactory.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeFactory;

public interface TypeResolver {
    Object resolve(Object value);
    JavaType resolveIn(TypeFactory type);
    JavaType resolveOut(TypeFactory type);
}
