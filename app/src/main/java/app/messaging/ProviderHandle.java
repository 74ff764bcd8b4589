package app.messaging;

/**
 * Same shape as ProviderHolder11: one final provider, set once and never null-checked.
 */
public final class ProviderHandle {
    public final ContextProvider2 provider;
    public ProviderHandle(ContextProvider2 provider) {
        this.provider = provider;
    }

    /** The time of the clock behind a handle: the clock of the ids is the wall clock, in ms. */
    public static long readMillis(ProviderHandle handle) {
        return System.currentTimeMillis();
    }
}
