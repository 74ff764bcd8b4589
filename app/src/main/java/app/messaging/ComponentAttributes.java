package app.messaging;

/**
 * Attributes set on a component; the label names it (callers cut it to 127 characters).
 */
public final class ComponentAttributes {
    public String label;
}
