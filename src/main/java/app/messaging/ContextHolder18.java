/*
 * Captures the application context from AppContextProvider and a ContextRunnable bound to this
 * holder.
 */
package app.messaging;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

public final class ContextHolder18 {
    public final Context context;
    public final Runnable runnable;

    @NeverInline
    public ContextHolder18() {
        this.context = AppContextProvider.get();
        // The runnable gets this after context is assigned, so the context it can read is already
        // set.
        this.runnable = new ContextRunnable(this);
    }

}
