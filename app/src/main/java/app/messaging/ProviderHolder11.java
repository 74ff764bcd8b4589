/*
 * Immutable wrapper keeping the context provider passed to its constructor.
 */
package app.messaging;

public final class ProviderHolder11 {
    public final ContextProvider2 provider;

    public ProviderHolder11(ContextProvider2 provider) {
        this.provider = provider;
    }
}
