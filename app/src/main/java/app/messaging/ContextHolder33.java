/*
 * Takes its context from AppContextProvider.get at construction instead of a parameter, and keeps
 * it final.
 */
package app.messaging;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

public final class ContextHolder33 {
    public final Context context;

    @NeverInline
    public ContextHolder33() {
        this.context = AppContextProvider.get();
    }
}
