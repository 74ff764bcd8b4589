/*
 * Mutable Object slot, explicitly null at start and assignable from outside.
 */
package app.messaging;

public final class ObjectHolder4 {

    public Object value = null;
}
