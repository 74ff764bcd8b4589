/*
 * Holds one mutable flag, false until a caller sets it.
 */
package app.messaging;

public final class ThreadViewFlagState {
    public boolean enabled;
}
