/*
 * Captures the application context and a service registry once, when each instance is constructed.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolder15 {
    public final Context context = AppContextProvider.get();
    public final LazyValue4 registry = ServiceLocator.create(this, 109);
}
