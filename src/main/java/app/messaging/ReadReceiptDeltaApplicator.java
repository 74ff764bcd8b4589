/*
 * Applies a read receipt to a thread model. The receipt model is dispatched as a singleton list
 * into a ThreadSyncState. Then, if the receipt belongs to the given id, its read timestamp may
 * raise the state's max timestamp. The state is converted to an update result.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ReadReceiptDeltaApplicator extends DeltaApplicatorBase {
    public BuilderFactory dataLoader;
    public ReadReceiptDelta readPayload;

    @Override
    public RequestProvider getDataLoader() {
        return dataLoader;
    }

    @Override
    public ThreadViewLabelSource getPayload() {
        return readPayload;
    }

    @Override
    public String getTAG() {
        return "FbnReadReceiptDeltaApplicator";
    }

    @Override
    public UpdateResultHolder applyDelta(Object obj, String str) {
        ThreadSyncState threadState = this.dataLoader.newBuilder(obj);
        BaseModel2 baseModel2 = this.readPayload.receipt;
        List listOf = Collections.singletonList(baseModel2);
        // Gated on participantUpdatesEnabled. The timestamp step below is not gated.
        Function1 dispatchLambda = new ResultCallback5(listOf, 80);
        ThreadFlags4 threadFlags4 = threadState.config;
        if (threadFlags4.participantUpdatesEnabled) {
            dispatchLambda.invoke(threadState);
        }
        ElementNode approvalFields = baseModel2.fields;
        String readTimestamp = approvalFields.getString(235498858);
        // A missing or non-numeric timestamp string gives null, which skips the update.
        Number timestamp = readTimestamp != null ? LongParser.toLongOrNull(readTimestamp) : null;
        if (str != null && str.equals(approvalFields.getString(319892579)) && timestamp != null) {
            long longValue = timestamp.longValue();
            // The max timestamp only moves forward. With max 1000, a receipt at 1500 sets 1500,
            // while a receipt at 900 leaves 1000.
            if (longValue > threadState.maxTimestamp) {
                threadState.updateTimestamp(longValue);
            }
        }
        return ThreadEntry5.toResult(threadState);
    }
}
