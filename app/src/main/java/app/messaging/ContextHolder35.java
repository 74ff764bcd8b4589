/*
 * Gets the application context first, then an IntentDispatcher2 from ComponentLocator2 using that
 * context, and keeps both final. The order is required because the lookup takes the context.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolder35 {
    public final Context context;
    public final IntentDispatcher2 serviceRef;

    public ContextHolder35() {
        Context ctx = AppContextProvider.get();
        this.context = ctx;
        IntentDispatcher2 dispatcher = (IntentDispatcher2) ComponentLocator2.getService(ctx, 65608);
        this.serviceRef = dispatcher;
    }


}
