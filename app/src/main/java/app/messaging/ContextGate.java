/*
 * Wraps a single Context field; isEnabled returns true whatever that context is.
 */
package app.messaging;

import android.content.Context;

public final class ContextGate implements EnabledProvider {
    public Context context;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
