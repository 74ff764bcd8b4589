/*
 * Declares one method that takes no arguments and returns an Object to its caller.
 */
package app.messaging;

public interface ObjectSupplier2 {
    Object get();
}
