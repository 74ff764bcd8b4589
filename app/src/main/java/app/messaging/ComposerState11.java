package app.messaging;

/**
 * The composer state a thread request carries (see ThreadRequest3).
 */
public final class ComposerState11 {
}
