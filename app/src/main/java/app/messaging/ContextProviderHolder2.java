package app.messaging;

import android.content.Context;

/**
 * Holder combining an android.content.Context and a service provider.
 */
public final class ContextProviderHolder2 {

    public final Context context;
    public final ServiceLocator7 provider;

    /**
     * Constructs the holder with the application context and a service provider.
     */
    public ContextProviderHolder2() {
        // Context is read before the provider lookup; both are fixed for the holder's lifetime.
        this.context = AppContextProvider.get();
        this.provider = ResultWrapper.resultProvider();
    }
}
