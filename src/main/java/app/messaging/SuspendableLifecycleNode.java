/*
 * Coroutine node that does nothing until started: the constructor only wraps the block in a
 * continuation with this node as receiver and completion, and onStart runs it.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import dalvik.annotation.optimization.NeverInline;

public final class SuspendableLifecycleNode extends PendingResult2 {
    public final Continuation continuation;

    @NeverInline
    public SuspendableLifecycleNode(CoroutineContext context, Function2 block) {
        super(context, false);
        this.continuation = ContinuationFactory.createDeferred(this, this, block);
    }

    @Override
    public void onStart() {
        ContinuationRunner.startCoroutine(this.continuation, this);
    }
}
