/*
 * Rejects items whose thread view reports capability 223, so only threads without that capability
 * pass. Neither constructor keeps any state.
 */
package app.messaging;

public final class NotFeatureGate implements MessageFilter {
    public NotFeatureGate() {
    }

    public NotFeatureGate(int i) {
    }

    @Override
    public boolean test(ComponentContextRef item, int marker) {
        Preconditions2.checkNotNull(item);
        FilterItemInput input = (FilterItemInput) item;
        return !input.threadView.getCapabilities().has(223);
    }
}
