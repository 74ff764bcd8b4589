/*
 * Re-shapes the FetchMoreRecentMessagesResult inside an OperationResult into a
 * FetchMoreMessagesResult and wraps it in a fresh success OperationResult; a null OperationResult
 * throws instead.
 */
package app.messaging;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.messaging.service.model.FetchMoreMessagesResult;
import com.facebook.messaging.service.model.FetchMoreRecentMessagesResult;
import com.google.common.base.Function;

public final class FetchMoreRecentMessagesConverter implements Function {
    public static final FetchMoreRecentMessagesConverter INSTANCE = new FetchMoreRecentMessagesConverter();

    @Override
    public final Object apply(Object obj) {
        OperationResult operationResult = (OperationResult) obj;
        if (operationResult != null) {
            // Only disposition, messages and timestamp carry over; the payload is not
            // null-checked, so a null one throws NullPointerException on the first field read.
            FetchMoreRecentMessagesResult fetchMoreRecentMessagesResult = (FetchMoreRecentMessagesResult) operationResult.getResult();
            return OperationResult.success(new FetchMoreMessagesResult(fetchMoreRecentMessagesResult.disposition, fetchMoreRecentMessagesResult.messages, fetchMoreRecentMessagesResult.timestamp));
        }
        throw CollectionFactory.throwNullIllegalState();
    }
}
