package app.messaging;

/**
 * Same shape as ProviderHolder11: one final provider, set once and never null-checked.
 */
public final class ProviderHandle {
    public final ContextProvider2 provider;
    public ProviderHandle(ContextProvider2 provider) {
        this.provider = provider;
    }
}
