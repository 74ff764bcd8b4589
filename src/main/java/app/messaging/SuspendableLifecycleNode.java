package app.messaging;

import kotlin.coroutines.Continuation;
import dalvik.annotation.optimization.NeverInline;

/**
 * Coroutine node whose block begins only when onStart runs, not when it is constructed.
 */
public final class SuspendableLifecycleNode extends PendingResult2 {
    public final Continuation continuation;

    @NeverInline
    public SuspendableLifecycleNode(DispatcherContext context, BinaryFunction block) {
        super(context, false);
        this.continuation = ContinuationFactory.create(this, this, block);
    }

    @Override
    public void onStart() {
        ContinuationRunner.startCoroutine(this.continuation, this);
    }
}
