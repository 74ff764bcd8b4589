package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function1;

public final class ThreadCallbackHolder {

    /**
     * All four references start null and are set independently.
     */
    public ThreadHandler handler;
    public Function1 callback;
    public ThreadKey threadKey;
    public AtomicValueHolder threadRef;
}
