package app.messaging;

import kotlin.jvm.functions.Function0;

public final class Function0ChainHolder {
    /**
     * All four fields start null and are assigned independently.
     */
    public Function0 callback;
    public CoroutineScope2 coroutineScope;
    public _4nG job;
    public ActionFlow actionFlow;
}
