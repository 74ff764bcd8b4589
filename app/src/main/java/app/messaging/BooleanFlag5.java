/*
 * Mutable flag that starts true rather than Java's default false.
 */
package app.messaging;

public final class BooleanFlag5 {
    public boolean enabled = true;

}
