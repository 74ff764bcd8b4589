/*
 * Bundles a Context, a ServiceLocator7 and a LazyValue4 without any behaviour.
 */
package app.messaging;

import android.content.Context;

public final class ContextStateHolderE {
    public Context context;
    public ServiceLocator7 state;
    public LazyValue4 executor;
}
