/*
 * Pairs an Android Context with a LazyValue4; both fields start null.
 */
package app.messaging;

import android.content.Context;

public final class ContextLazyValueHolder {
    public Context context;
    public LazyValue4 lazyValue;
}
