/*
 * Immutable wrapper keeping the context provider passed to its constructor.
 */
package app.messaging;

public final class ProviderBinding {
    public final ContextProvider2 provider;

    public ProviderBinding(ContextProvider2 provider) {
        this.provider = provider;
    }
}
