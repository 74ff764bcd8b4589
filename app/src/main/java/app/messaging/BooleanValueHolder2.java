/*
 * Holds a mutable boolean that starts true, not Java's default of false.
 */
package app.messaging;

public final class BooleanValueHolder2 {
    public boolean value = true;
}
