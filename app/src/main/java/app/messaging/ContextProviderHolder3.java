/*
 * Holds the app Context and a provider looked up with it, so the context field must be declared
 * first.
 */
package app.messaging;

import android.content.Context;

public final class ContextProviderHolder3 {
    public final Context context = AppContextProvider.get();
    public final ServiceLocator7 provider =
            ContextualProviderFactory.get(context, 147902);
}
