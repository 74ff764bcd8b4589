package app.messaging;

/**
 * One shared default configuration.
 */
public final class ComposerConfig {
    public static final ComposerConfig instance = new ComposerConfig();
}
