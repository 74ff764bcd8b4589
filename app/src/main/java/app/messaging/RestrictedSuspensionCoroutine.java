/*
 * Base for a coroutine body that may only run with the empty coroutine context.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedSuspensionCoroutine extends BaseContinuationImpl {

    public RestrictedSuspensionCoroutine(Continuation vr) {
        super(vr);
        // A null completion is allowed. A non-null one whose context is anything but
        // EmptyCoroutineContext fails at construction.
        if (vr != null && vr.getContext() != kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            throw CollectionFactory.newIllegalState(
                "Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}
