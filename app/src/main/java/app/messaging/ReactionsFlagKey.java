/*
 * The metadata type of the reactions skip flag (SkipFlag): a memberless ComposerFactory marker,
 * one shared singleton that callers name INSTANCE, DEFAULT or KEY.
 */
package app.messaging;

public final class ReactionsFlagKey implements ComposerFactory {
    public static final ReactionsFlagKey INSTANCE = new ReactionsFlagKey();
    public static final ReactionsFlagKey DEFAULT = INSTANCE;
    public static final ReactionsFlagKey KEY = INSTANCE;

    private ReactionsFlagKey() {
    }
}
