/*
 * Argument-free supplier of a String, returning whatever the implementation computes.
 */
package app.messaging;

public interface StringSupplier2 {
    String get();
}
