/*
 * Mutable box for a single Object reference that starts null.
 */
package app.messaging;

public final class ObjectHolder22 {
    public Object value;
}
