/*
 * Holds a settable ProviderCallbacks reference that is null after either constructor.
 */
package app.messaging;

public final class ProviderCallbacksHolder {
    public ProviderCallbacks callbacks;

    public ProviderCallbacksHolder() {}

    public ProviderCallbacksHolder(int unused) {}
}
