package app.messaging;

/**
 * Root of the composer plugins; BaseComposerPlugin and its subclasses build on it.
 */
public abstract class AbstractComposerPlugin {
}
