/*
 * Applicator for a delete-reaction delta. When the server sends an unbump timestamp for a message
 * that the local thread attributes don't list, it builds and returns its own sync delta; every
 * other case goes to the base fetchSyncState.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class FbnDeleteReactionDeltaApplicator extends ThreadUpdateFactory {
    public ReadReceiptData deleteDelta;
    public BuilderFactory store;

    @Override
    public ApplicatorResult fetchSyncState(ThreadAttributeBundle bundle, String requiredAttribute) {
        ReadReceiptData readReceiptData = this.deleteDelta;
        // unbumpTimestampMs is optional, and when it is null the method goes straight to the base
        // implementation.
        Number number = readReceiptData.unbumpTimestampMs;
        Object value = null;
        ThreadAttributeValue threadAttributeValue;
        // A null bundle and a thread key with no attribute value both leave value null, which also
        // routes to the base.
        if (bundle != null) {
            Map values = bundle.values;
            threadAttributeValue = Utils.lookupAttributeValue(readReceiptData.threadKey, values);
            if (threadAttributeValue != null) {
                value = threadAttributeValue.value;
            }
        } else {
            threadAttributeValue = null;
        }
        if (number != null && value != null) {
            // threadAttributeValue is non-null here, because value is only ever set from it.
            Map map = threadAttributeValue.attributes;
            String str = readReceiptData.messageId;
            // Only a message id missing from the attribute map takes the local path; an id that is
            // already present falls through to super.
            if (!map.containsKey(str)) {
                Logger7 logger7 = Logger7.logger;
                logger7.i("FbnDeleteReactionDeltaApplicator", StringFormatter3.concat(number, " missing locally; applying server unbump to ", CollectionFactory.prefixed("Message ", str)));
                // The sync state is built from the attribute value and its cursor is set to the
                // delta's sequence id. A retry policy carrying the unbump timestamp and the
                // default mode is then applied before the delta is built.
                ThreadSyncState deltaBuilder = this.store.newSyncState(value);
                deltaBuilder.cursor = readReceiptData.sequenceId;
                long longValue = number.longValue();
                Integer mode = IntEnum.DEFAULT;
                RetryPolicy retryPolicy = new RetryPolicy();
                retryPolicy.timestampMs = longValue;
                retryPolicy.mode = mode;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                RetryPolicyApplier.apply(deltaBuilder, retryPolicy);
                List list = Collections.singletonList(new DeltaWrapper(deltaBuilder.buildDelta()));
                // The single built delta is returned wrapped in a one-element list.
                return new RetriesExhaustedOptimismClock(list);
            }
        }
        return super.fetchSyncState(bundle, requiredAttribute);
    }

    @Override
    public String getTAG() {
        return "FbnDeleteReactionDeltaApplicator";
    }
}
