package app.messaging;

import com.fasterxml.jackson.databind.JavaType;

/**
 * Declares three methods, so a lambda cannot implement it.
 */
public interface TypeResolver {
    Object resolve(Object value);
    JavaType resolveIn(DefaultTypes type);
    JavaType resolveOut(DefaultTypes type);
}
