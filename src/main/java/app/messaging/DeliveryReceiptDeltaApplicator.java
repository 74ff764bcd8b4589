/*
 * Applies a delivery receipt to a thread model. It builds a DeliveryReceipt from the payload's
 * actor id and watermark timestamp, wraps the model in a ThreadSyncState, then dispatches two
 * singleton lists into that state: first the actor id, then the receipt. The edited state is
 * converted to an update result.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DeliveryReceiptDeltaApplicator extends DeltaApplicatorBase {
    public DeliveryReceiptDelta deliveryPayload;
    public BuilderFactory dataLoader;

    @Override
    public RequestProvider getDataLoader() {
        return dataLoader;
    }

    @Override
    public ThreadViewLabelSource getPayload() {
        return deliveryPayload;
    }

    @Override
    public String getTAG() {
        return "FbnDeliveryReceiptDeltaApplicator";
    }

    @Override
    public UpdateResultHolder applyDelta(Object obj, String str) {
        DeliveryReceiptDelta delivery = deliveryPayload;
        long watermark = delivery.watermarkTimestampMs;
        long reference = delivery.actorId;
        // The receipt copies both payload values before any state exists, so it does not depend on
        // the thread model.
        DeliveryReceipt receipt = new DeliveryReceipt();
        receipt.actorId = reference;
        receipt.watermarkTimestampMs = watermark;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ThreadSyncState threadState = this.dataLoader.newBuilder(obj);
        List listOf = Collections.singletonList(reference);
        Function1 dispatchLambda = new DispatchLambda(listOf, 6);
        ThreadFlags4 threadFlags4 = threadState.config;
        // The flag is read once and gates both dispatches, so the actor id and the receipt are
        // applied together or not at all. The actor id always goes first.
        boolean z = threadFlags4.participantUpdatesEnabled;
        if (z) {
            dispatchLambda.invoke(threadState);
        }
        List listOf2 = Collections.singletonList(receipt);
        Function1 dispatchLambda2 = new DispatchLambda(listOf2, 4);
        if (z) {
            dispatchLambda2.invoke(threadState);
        }
        return ThreadEntry5.toResult(threadState);
    }
}
