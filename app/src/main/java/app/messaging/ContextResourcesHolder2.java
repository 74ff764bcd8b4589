/*
 * Pairs a Context with a ContextProvider2. The constructor takes the context first, and both are
 * final.
 */
package app.messaging;

import android.content.Context;

public final class ContextResourcesHolder2 {
    public final ContextProvider2 resources;
    public final Context context;

    public ContextResourcesHolder2(final Context context, final ContextProvider2 resources) {
        this.resources = resources;
        this.context = context;
    }
}
