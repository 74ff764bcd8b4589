/*
 * Races a delayed child task against a token fetch for one network key and returns whichever
 * result the selection yields. Both run as async children of the scope given to create, which is
 * kept in L$0 and read back on every run. After the selection completes, the scope's context is
 * checked before the result is returned.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NetworkKeyTokenFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public int I$1;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    /**
     * 0 before the race starts and 1 when resuming with the selection's result; any other value
     * throws.
     */
    public int label;
    public final long $timeMs;
    public final String $tokenFastHash;
    public final String $currentNetworkKey;
    public final NetworkTokenStore this$0;

    public NetworkKeyTokenFetch(String tokenFastHash, String currentNetworkKey, Continuation continuation, NetworkTokenStore store, long timeMs) {
        super(2, continuation);
        this.$timeMs = timeMs;
        this.$tokenFastHash = tokenFastHash;
        this.$currentNetworkKey = currentNetworkKey;
        this.this$0 = store;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        long timeMs = this.$timeMs;
        String tokenFastHash = this.$tokenFastHash;
        String currentNetworkKey = this.$currentNetworkKey;
        NetworkTokenStore store = this.this$0;
        NetworkKeyTokenFetch lambda = new NetworkKeyTokenFetch(tokenFastHash, currentNetworkKey, continuation, store, timeMs);
        // The scope value given to create is kept in L$0, and invokeSuspend casts it to
        // CoroutineScope2 on every call.
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((NetworkKeyTokenFetch) CoroutineUtils.createLambda(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUnwrapper2.checkResult(result);
        } else {
            ResultUnwrapper2.checkResult(result);
            long timeMs = this.$timeMs;
            // timeMs is the only input of the delayed child, while the fetch child gets the store,
            // the token hash and the current network key.
            DelayedRetryLambda delayedRetryLambda = new DelayedRetryLambda(null, 1, timeMs);
            DispatcherHolder2 dispatcher = DispatcherHolder2.INSTANCE;
            ResultSink2 delayed = CoroutineLauncher2.startAsync(dispatcher, delayedRetryLambda, scope);
            NetworkTokenStore store = this.this$0;
            String currentNetworkKey = this.$currentNetworkKey;
            String tokenFastHash = this.$tokenFastHash;
            // Both children start on the same dispatcher in the captured scope, so they run
            // concurrently before the selection is set up.
            ResultSink2 fetched = CoroutineLauncher2.startAsync(dispatcher, new CollectionFetchAction(store, tokenFastHash, currentNetworkKey, null, 5), scope);
            AtomicReferenceFieldUpdater updater = TaskLock.stateUpdater;
            CoroutineContext coroutineContext = getContext();
            TaskLock taskLock = new TaskLock(coroutineContext);
            // Whichever of the two results arrives first completes the selection.
            TimeoutCallbacks delayedCallbacks = delayed.awaitClause();
            taskLock.addClause(new IndexedResultLambda(4, null), delayedCallbacks);
            TimeoutCallbacks fetchedCallbacks = fetched.awaitClause();
            // Each clause is paired with its own IndexedResultLambda, so the selection result
            // comes from the handler of the child that wins.
            taskLock.addClause(new IndexedResultLambda(5, null), fetchedCallbacks);
            // Only L$0 carries state across the suspension; the other slots and counters are
            // cleared before suspending.
            this.L$0 = scope;
            this.L$1 = null;
            this.L$2 = null;
            this.L$3 = null;
            this.I$0 = 0;
            this.I$1 = 0;
            this.label = 1;
            // awaitSelection gets this object as continuation; on resume, label 1 skips the setup
            // and result already holds the selected value.
            result = TaskLock.awaitSelection(this, taskLock);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // This check runs on both the immediate path and the resumed path, so the result is
        // returned only after the check on the scope's context has passed.
        CancelHandler2.checkActive(scope.getCoroutineContext());
        return result;
    }
}
