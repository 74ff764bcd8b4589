package app.messaging;

import android.content.Context;

/**
 * Pairs an Android Context with a LazyValue4 reference; both start null.
 */
public final class ContextLazyHolder2 {
    public Context context;
    public LazyValue4 lazyValue;
}
