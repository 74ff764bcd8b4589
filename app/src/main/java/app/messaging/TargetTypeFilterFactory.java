/*
 * Stateless factory with a shared INSTANCE, returned by TargetTypeFilter from getFilterFactory;
 * constructors do nothing.
 */
package app.messaging;

public final class TargetTypeFilterFactory implements ComposerFactory {
    public static final TargetTypeFilterFactory INSTANCE = new TargetTypeFilterFactory(0);

    public TargetTypeFilterFactory() {
    }

    public TargetTypeFilterFactory(int i) {
    }
}
