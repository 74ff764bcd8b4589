/*
 * Holds two boolean flags, enabled and active, both starting false.
 */
package app.messaging;

public final class FlagPair2 {
    public boolean enabled;
    public boolean active;
}
