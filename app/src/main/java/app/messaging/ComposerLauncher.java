package app.messaging;

/**
 * The launcher of a composer (see ComposerGate).
 */
public interface ComposerLauncher {
}
