/*
 * Supplies an untyped object, taking no arguments.
 */
package app.messaging;

public interface ObjectProvider2 {
    Object get();
}
