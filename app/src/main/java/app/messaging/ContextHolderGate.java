/*
 * Keeps an Android Context set once at construction; isEnabled reports true without consulting it.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolderGate implements EnabledProvider {
    public final Context context;

    public ContextHolderGate(Context context) {
        this.context = context;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
