/*
 * Flag option that carries a single mutable enabled boolean.
 */
package app.messaging;

public final class ToggleFlag extends FlagOption {
    public boolean enabled;
}
