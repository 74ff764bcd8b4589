/*
 * Returns a boxed Float, so callers must allow for a null result.
 */
package app.messaging;

public interface FloatProvider {
    Float getFloat();
}
