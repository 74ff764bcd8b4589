package app.messaging;

/**
 * Declares no fields or methods.
 */
public final class ComposerConfig {
}
