/*
 * Holds two lazy providers and the app context, all fixed at creation, plus an int resolver that
 * starts null.
 */
package app.messaging;

import android.content.Context;

public final class ContextLazyHolder {
    public final LazyProvider2 lazyA = ScopedLazyFactory.of(132433);
    public final LazyProvider2 lazyB = LazyProvider6.of(115931);
    public final Context context = AppContextProvider.get();
    public CachedIntResolver intResolver;
}
