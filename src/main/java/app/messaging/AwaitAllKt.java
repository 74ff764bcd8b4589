/*
 * Suspending helpers over groups of jobs. Both awaitAll variants return an empty list at once for
 * empty input and otherwise delegate to AwaitAllJoiner. forEachSuspending joins jobs one at a time
 * as a hand-written coroutine state machine. It keeps its iterator in a ContinuationState2 so it
 * can resume after a suspended join.
 */
package app.messaging;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AwaitAllKt {
    public static final Object awaitAllArray(Continuation continuation, BrowserLaunchResult[] jobs) {
        if (jobs.length == 0) {
            return EmptyList.INSTANCE;
        }
        AwaitAllJoiner awaitAllJoiner = new AwaitAllJoiner(jobs);
        Object result = awaitAllJoiner.await(continuation);
        return result;
    }

    public static final Object awaitAllCollection(Collection collection, Continuation continuation) {
        if (collection.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // Copies the collection into an array, the form AwaitAllJoiner takes.
        BrowserLaunchResult[] jobs = (BrowserLaunchResult[]) collection.toArray(new BrowserLaunchResult[0]);
        AwaitAllJoiner joiner = new AwaitAllJoiner(jobs);
        Object result = joiner.await(continuation);
        return result;
    }

    public static final Object forEachSuspending(Collection collection, Continuation continuation) {
        ContinuationState2 cs;
        int pendingState;
        // A reused ContinuationState2 marks a resume with the sign bit set in state, and
        // subtracting Integer.MIN_VALUE clears it: 0x80000001 becomes 1. Any other continuation
        // gets a fresh state object wrapping it.
        if (continuation instanceof ContinuationState2
                && (cs = (ContinuationState2) continuation).label == 2
                && ((pendingState = cs.state) & 0x80000000) != 0) {
            cs.state = pendingState - Integer.MIN_VALUE;
        } else {
            cs = new ContinuationState2(continuation);
        }
        Object result = cs.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeState = cs.state;
        int index;
        Iterator iterator;
        // State 0 is the first entry and starts a new iterator. State 1 is a resume after join
        // suspended and picks up the saved iterator. Any other value throws, and in both valid
        // cases a failed result is rethrown first.
        if (resumeState != 0) {
            if (resumeState != 1) {
                throw CoroutineUtils.illegalCoroutineState();
            }
            index = cs.index;
            iterator = (Iterator) cs.iterator;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            iterator = collection.iterator();
            index = 0;
        }
        while (iterator.hasNext()) {
            Job job = (Job) iterator.next();
            cs.spillA = null;
            cs.spillB = null;
            // The iterator and index are saved and state is set to 1 before join. A suspended join
            // re-enters this method through cs and must continue from the same position.
            cs.iterator = iterator;
            cs.spillC = null;
            cs.index = index;
            cs.spillInt = 0;
            cs.state = 1;
            // Returning the suspended marker hands control back; otherwise the loop moves on to
            // the next job, and Unit is returned once every job is joined.
            if (job.join(cs) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
