package app.messaging;

/**
 * Mutable box around one Component reference, null by default.
 */
public final class ComponentHolder8 {
    public Component component;
}
