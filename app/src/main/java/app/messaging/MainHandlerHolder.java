/*
 * Holds a main-thread Handler created eagerly at class load, plus a second one that is created
 * only on first access.
 */
package app.messaging;

import android.os.Handler;

public final class MainHandlerHolder {
    public static final MainHandlerHolder INSTANCE = new MainHandlerHolder(0);
    public static final Handler mainHandler = CollectionUtils2.newMainHandler();

    /** A main-thread Handler made on first use. */
    public static final kotlin.Lazy lazyHandler = kotlin.LazyKt.lazy(CollectionUtils2::newMainHandler);

    public MainHandlerHolder() {
    }

    public MainHandlerHolder(int i) {
    }
}
