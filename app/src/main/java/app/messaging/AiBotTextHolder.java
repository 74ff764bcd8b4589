package app.messaging;

/**
 * The returned String carries no non-null guarantee in its signature.
 */
public interface AiBotTextHolder extends GraphQlNodeMarker {
    String getText();
}
