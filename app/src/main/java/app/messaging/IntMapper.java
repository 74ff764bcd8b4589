/*
 * Maps any Object to a primitive int, so the result cannot be null.
 */
package app.messaging;

public interface IntMapper {
    int mapToInt(Object obj);
}
