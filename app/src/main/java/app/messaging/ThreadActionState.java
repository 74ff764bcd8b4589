/*
 * Pairs a ThreadKey with a HandlerHolder4 and a SuspendFunction2, plus no-argument onAccept and
 * onDismiss Kotlin callbacks that are null until set.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function0;

public final class ThreadActionState {
    public ThreadKey threadKey;
    public HandlerHolder4 holder;
    public SuspendFunction2 adapter;
    public Function0 onDismiss;
    public Function0 onAccept;
}
