package app.messaging;

/**
 * What a composer entry point's keyboard needs from its host.
 */
public interface ComposerKeyboardDeps {
}
