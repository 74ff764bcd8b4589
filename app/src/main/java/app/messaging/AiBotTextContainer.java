package app.messaging;

/**
 * Text is reached through getTextHolder().getText(); guard each step for null.
 */
public interface AiBotTextContainer extends GraphQlNodeMarker {
    AiBotTextHolder getTextHolder();
}
