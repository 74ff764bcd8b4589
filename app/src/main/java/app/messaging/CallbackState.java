/*
 * Groups a DefaultStoreConfig, a Function1 callback and two SuspendFunction2 fields, each null
 * until set.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class CallbackState {
    public DefaultStoreConfig config;
    public Function1 callback;
    public SuspendFunction2 first;
    public SuspendFunction2 second;
}
