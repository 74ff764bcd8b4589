/*
 * Supplies an untyped object, taking no arguments.
 */
package app.messaging;

public interface ObjectSupplierAlt {
    Object get();
}
