/*
 * Holds a no-argument initializer, an Object value, a pending list and three flags; only isReady
 * is volatile, so only its writes are promptly visible to other threads.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyLoader extends java.lang.Object {
    public Function0 initializer;
    public Object value;
    public List pendingItems;
    public boolean isLoading;
    public boolean isLoaded;
    public volatile boolean isReady;
}
