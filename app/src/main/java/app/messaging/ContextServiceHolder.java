/*
 * Fetches a lazy provider, a contextual parser service and the app context once at construction
 * and keeps them final.
 */
package app.messaging;

import android.content.Context;

public final class ContextServiceHolder {
    public final LazyProvider4 provider = ProviderFactory2.provide(83368);
    public final ContextualParser service = (ContextualParser) ServiceLocator5.locate(131320);
    public final Context context = AppContextProvider.get();
}
