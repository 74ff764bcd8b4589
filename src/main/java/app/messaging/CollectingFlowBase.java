/*
 * Suspending collect for block-based flows: it wraps the downstream collector in a
 * CheckedFlowCollector bound to the coroutine context, runs the block with that wrapper, and
 * releases the wrapper whether the block completes, throws, or resumes after suspending. Label 0
 * starts the block; label 1 resumes with the wrapper kept in savedWrapper. Subclasses must be
 * BlockFlow, because the body is reached through that cast.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public abstract class CollectingFlowBase implements FlowCollector4 {
    @Override
    public final Object collect(FlowCollector2 flowCollector2, SuspendContinuation continuation) {
        try {
            int reusable;
            // Only a CollectContinuation with typeTag 1 may be reused; any other continuation gets
            // wrapped in a fresh state.
            if (continuation instanceof CollectContinuation) {
                int typeTag = ((CollectContinuation) continuation).typeTag;
                reusable = 1;
                if (typeTag != 1) {
                    reusable = 0;
                }
            } else {
                reusable = 0;
            }
            CollectContinuation state;
            createState: {
                if (reusable != 0) {
                    state = (CollectContinuation) continuation;
                    int pendingLabel = state.label;
                    // A set sign bit marks a resumed call whose continuation can be reused
                    if ((pendingLabel & 0x80000000) != 0) {
                        // Clearing the bit restores the real label; e.g. a stored 0x80000001
                        // becomes 1 and takes the resume branch.
                        state.label = pendingLabel - Integer.MIN_VALUE;
                        break createState;
                    }
                }
                state = new CollectContinuation(this, continuation, 1);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            InterceptedContinuation collector;
            completed: {
                Throwable error;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.invalidState();
                    }
                    collector = (InterceptedContinuation) state.savedWrapper;
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                        break completed;
                    } catch (Throwable e) {
                        error = e;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    CollectContext context = state.getContext();
                    collector = new CheckedFlowCollector(context, flowCollector2);
                    try {
                        // The wrapper is saved and the label set before the call, so a resume
                        // after suspension finds the wrapper and enters label 1.
                        state.savedValue = null;
                        state.savedWrapper = collector;
                        state.label = 1;
                        Object invoked = ((BlockFlow) this).block.invoke(collector, state);
                        // Only the COROUTINE_SUSPENDED marker propagates to the caller; any other
                        // return counts as completion.
                        if ((invoked != suspended ? Unit.INSTANCE : invoked) == suspended) {
                            return suspended;
                        }
                        break completed;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // The failure path releases the wrapper before rethrowing, matching the success
                // path below.
                collector.releaseIntercepted();
                throw error;
            }
            collector.releaseIntercepted();
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, be rethrown unchanged
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
