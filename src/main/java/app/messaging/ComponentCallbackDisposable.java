/*
 * Undoes one of four listener registrations when disposed. The tag set at construction decides how
 * the two stored objects are read: a registry entry, component callbacks, configuration callbacks,
 * or a batch listener.
 */
package app.messaging;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

public final class ComponentCallbackDisposable implements ScopeDisposable {
    public final Object callbacks;
    /**
     * Despite its name, this holds the ListenerRegistry for tag 0 and the BatchListener for the
     * default case; only tags 1 and 2 treat it as a Context.
     */
    public final Object context;
    public final int tag;

    @NeverInline
    public ComponentCallbackDisposable(Object obj, Object obj2, int i) {
        this.tag = i;
        this.context = obj;
        this.callbacks = obj2;
    }

    @Override
    public void dispose() {
        switch (tag) {
            case 0:
                ((ListenerRegistry) context).registry.remove(callbacks);
                return;
            case 1:
                // Callbacks are removed through the application context, not through the stored
                // context itself.
                Context applicationContext = ((Context) context).getApplicationContext();
                applicationContext.unregisterComponentCallbacks((ComponentListener) callbacks);
                return;
            case 2:
                Context appContext = ((Context) context).getApplicationContext();
                appContext.unregisterComponentCallbacks((ConfigurationListener) callbacks);
                return;
            // For tags above 2 the roles swap: callbacks is the BatchController and context is the
            // listener removed from it.
            default:
                ((BatchController) callbacks).removeListener((BatchListener) context);
        }
    }
}
