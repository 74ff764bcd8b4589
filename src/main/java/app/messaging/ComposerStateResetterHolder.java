package app.messaging;

/**
 * Mutable box for one ComposerStateResetter reference, initially null.
 */
public final class ComposerStateResetterHolder {
    public ComposerStateResetter composerStateResetter;
}
