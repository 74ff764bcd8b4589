package app.messaging;

/**
 * Reads the text attributes (font family, weight, size, foreground and background colour) that a
 * span sets. Each wrapper reports the attributes its span changes; an attribute that the span
 * leaves alone reads as no value (null, not flagged unresolved).
 */
public abstract class SpanWrapper {
    public final Object target;

    protected SpanWrapper(Object target) {
        this.target = target;
    }

    public ResolvedValue getFontFamily() {
        return new ResolvedValue(null, false);
    }

    public ResolvedValue getFontWeight() {
        return new ResolvedValue(null, false);
    }

    public ResolvedValue getTextSize() {
        return new ResolvedValue(null, false);
    }

    public ResolvedValue getForegroundColor() {
        return new ResolvedValue(null, false);
    }

    public ResolvedValue getBackgroundColor() {
        return new ResolvedValue(null, false);
    }
}
