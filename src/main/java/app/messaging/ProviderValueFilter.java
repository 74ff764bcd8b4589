/*
 * Matches a context only when the lazily provided ReactionRepository finds an entry for it; the
 * index argument plays no part.
 */
package app.messaging;

public final class ProviderValueFilter implements MessageFilter {
    public final LazyValue4 valueProvider;

    public ProviderValueFilter(LazyValue4 valueProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public boolean matches(ComponentContextRef contextRef, int index) {
        Preconditions2.checkNotNull(contextRef, 0);
        ReactionRepository repository = (ReactionRepository) this.valueProvider.getValue();
        return repository.lookup(contextRef) != null;
    }
}
