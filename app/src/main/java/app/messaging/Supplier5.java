/*
 * Argument-free supplier of an untyped Object, so callers must cast the result themselves.
 */
package app.messaging;

public interface Supplier5 {
    Object get();
}
