/*
 * Holds a Context plus two lazy collaborators; either constructor leaves service and cache null.
 */
package app.messaging;

import android.content.Context;

public final class ContextService {
    public Context context;
    public LazyProvider4 service;
    public LazyValue4 cache;

    public ContextService() {
    }

    public ContextService(Context context) {
        this.context = context;
    }
}
