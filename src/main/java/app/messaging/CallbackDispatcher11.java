/*
 * One Function1 whose $arity picks among five callbacks, each reading target and generationId
 * differently: a generation-checked hand-off of a send result, a PIN failure logger, a scroll
 * dispatch, a list item replacer keyed by timestamp, and a batch mint call. invoke casts both its
 * argument and target to the types the chosen case needs, so an arity paired with the wrong target
 * fails with ClassCastException.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.nux.fragment.EbNuxPinSetupFragment;

import java.util.AbstractList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher11 extends LambdaBase implements Function1 {
    public final int $arity;
    public final Object target;
    public final long generationId;

    public CallbackDispatcher11(Object obj, long j, int i) {
        this.$arity = i;
        this.target = obj;
        this.generationId = j;
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.$arity) {
            case 0:
                SendResult sendResult = (SendResult) obj;
                Preconditions2.requireNonNull(sendResult);
                DeliveryState deliveryState = (DeliveryState) this.target;
                long j = this.generationId;
                // The generation compare and the store of pending happen under one lock, so the
                // check and the write cannot interleave with another holder of that lock; a result
                // whose generation no longer matches j is never stored.
                synchronized (deliveryState.lock) {
                    if (deliveryState.generation.get() != j) {
                        z = false;
                    } else {
                        deliveryState.pending = sendResult;
                        z = true;
                    }
                }
                // A stale result is cancelled, and no completion callback is attached to it.
                if (!z) {
                    ((PendingSendResult) sendResult).target.cancel();
                    return Unit.INSTANCE;
                }
                // Only a result for the current generation gets a completion callback, which is
                // given j, the result and the state.
                KeyedLambda keyedLambda = new KeyedLambda(0, j, sendResult, deliveryState);
                ((PendingSendResult) sendResult).target.addResultCallback(new CtwaRedirectRunnable(keyedLambda, 16));
                return Unit.INSTANCE;
            case 1:
                PinResult pinResult = (PinResult) obj;
                Preconditions2.requireNonNullAt(pinResult, 0);
                PinSetupController controller = ((EbNuxPinSetupFragment) this.target).controller;
                if (controller == null) {
                    Utils.requireDriveDeprecationLogger();
                    throw ExceptionFactory.createAndThrow();
                }
                long j2 = this.generationId;
                Long valueOf = j2;
                String str;
                // Maps the ordinal to a failure reason string; any ordinal past 2 throws, so a new
                // PinResult constant needs its own branch here.
                int ordinal = pinResult.ordinal();
                if (ordinal == 0) {
                    str = "pin_mismatch";
                } else if (ordinal == 1) {
                    str = "retryable_error";
                } else if (ordinal == 2) {
                    str = "non_retryable_error";
                } else {
                    throw CoroutineUtils.illegalState();
                }
                // The failure is logged only while generationId still has an entry in
                // pendingTable, and the lookup runs under that table's lock.
                synchronized (controller.pendingTable) {
                    if (Utils.getFromMap(valueOf, controller.pendingTable) != null) {
                        PinSetupController.logFailure(controller, "create_pin_failure_reason", str, j2);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ScrollSource scrollSource = (ScrollSource) obj;
                Preconditions2.requireNonNull(scrollSource);
                ScrollDispatcher scrollDispatcher = (ScrollDispatcher) this.target;
                long j3 = this.generationId;
                ScrollDispatcher.dispatchScroll(scrollDispatcher, scrollSource, j3, true);
                return Unit.INSTANCE;
            case 3:
                List list = (List) obj;
                Preconditions2.requireNonNull(list);
                long j4 = this.generationId;
                int i2 = 0;
                // Finds the first entry whose timestamp equals generationId; for timestamps [5, 7,
                // 7] and id 7 this is index 1. It returns a mutable copy in which only that slot
                // holds target applied to the old entry, or null when nothing matches.
                for (Object item : list) {
                    if (((MessageEntry) item).timestamp == j4) {
                        AbstractList copyToMutable = CollectionFactory.copyToMutable(list);
                        copyToMutable.set(i2, ((Function1) this.target).invoke(list.get(i2)));
                        return copyToMutable;
                    }
                    i2++;
                }
                return null;
            default:
                BatchMinter batchMinter = (BatchMinter) obj;
                Preconditions2.requireNonNull(batchMinter);
                return batchMinter.mint((SequenceKind) this.target, this.generationId);
        }
    }
}
