package app.messaging;

/**
 * The host a composer is attached to and detached from (see ComposerListener2).
 */
public final class ComposerHost {
}
