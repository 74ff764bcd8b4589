/*
 * Stateless factory with a shared INSTANCE, returned by ReactionCountFilter from getFilterFactory;
 * both constructors do nothing.
 */
package app.messaging;

public final class ReactionCountFilterFactory implements ComposerFactory {
    public static final ReactionCountFilterFactory INSTANCE = new ReactionCountFilterFactory(0);

    public ReactionCountFilterFactory() {
    }

    public ReactionCountFilterFactory(int i) {
    }
}
