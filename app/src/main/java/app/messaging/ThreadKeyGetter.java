/*
 * Exposes CallLifecycleState's threadKey to PropertyGetter; get returns the field reference
 * unboxed, so a null field yields null.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ThreadKeyGetter extends PropertyReference1Impl {
    public static final ThreadKeyGetter INSTANCE = new ThreadKeyGetter();

    public ThreadKeyGetter() {
        super(CallLifecycleState.class, "threadKey", "getThreadKey()Lcom/facebook/messaging/model/threadkey/ThreadKey;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((CallLifecycleState) obj).threadKey;
    }
}
