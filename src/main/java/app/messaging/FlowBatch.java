/*
 * Runs a batch over an Iterable of items. launchBatch starts a flow with the batch's context and
 * size, and copyWith clones the batch with new settings but the same items. runAll launches one
 * child job per item, and every job shares a single ItemRunner built around the listener.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.snapshots.StateRecord;

public final class FlowBatch extends BatchBase {
    /**
     * This reference is shared with every copy made by copyWith, and it must be set before runAll
     * iterates it.
     */
    public Iterable items;

    @Override
    public StateRecord launchBatch(ConsentContinuation consent) {
        CoroutineContext context = source;
        int size = super.batchSize;
        return FlowLauncher.startFlow(context, new BatchSuspendLambda(this, null, 10), consent, size);
    }

    @Override
    public BatchBase copyWith(Integer integer, CoroutineContext context, int size) {
        // The items are read before the copy is built, so the copy points at the same Iterable and
        // not at a duplicate.
        Iterable iterable = items;
        FlowBatch batch = new FlowBatch(integer, context, size);
        batch.items = iterable;
        // This volatile write comes after items is assigned, so that store is not reordered past
        // the handoff of the new batch.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return batch;
    }

    @Override
    public Object runAll(CombinedListener listener, Continuation continuation) {
        ItemRunner runner = new ItemRunner(listener);
        // Launches one child job per item, all feeding the same runner.
        for (Object item : items) {
            CoroutineLauncher2.launchIn(new HatchSuspendLambda3(runner, item, null, 56), listener);
        }
        // Unit is returned straight after the loop, so the result carries no item's outcome.
        return Unit.INSTANCE;
    }

    public FlowBatch(Integer integer, CoroutineContext context, int size) {
        super(integer, context, size);
    }
}
