/*
 * Mutable pair of booleans, both false until a caller sets them.
 */
package app.messaging;

public final class ToggleFlags {
    public boolean enabledFlag;
    public boolean dismissedFlag;
}
