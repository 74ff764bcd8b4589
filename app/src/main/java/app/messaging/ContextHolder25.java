/*
 * Pairs a context with its owner and an enabled flag, all fixed at construction.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolder25 {
    public final ContextOwner owner;
    public final Context context;
    public final boolean enabled;

    public ContextHolder25(Context context, ContextOwner owner, boolean enabled) {
        this.owner = owner;
        this.context = context;
        this.enabled = enabled;
    }
}
