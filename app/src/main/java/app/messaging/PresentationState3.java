package app.messaging;

/**
 * Mutable presentation state: mode starts PROGRAMMATIC, dismissed false, term null.
 */
public final class PresentationState3 {
    public GestureDirection mode = GestureDirection.PROGRAMMATIC;
    public boolean dismissed;

    public Integer term;
}
