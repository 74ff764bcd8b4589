/*
 * Captures the app context and three lazy providers at construction, one from a messaging helper
 * and two looked up by fixed ids.
 */
package app.messaging;

import android.content.Context;

public final class ContextServiceHolder2 {
    public final Context context;
    public final LazyProvider4 lazyA;
    public final LazyProvider4 lazyB;
    public final LazyProvider4 lazyC;

    public ContextServiceHolder2() {
        this.context = AppContextProvider.get();
        this.lazyA = ThreadViewHelper.getMessagingProvider();
        this.lazyB = ServiceLocator4.of(114986);
        this.lazyC = ProviderFactory.of(163978);
    }
}
