/*
 * Builds the same FetchMoreMessagesResult shape as FetchMoreRecentMessagesConverter, but directly
 * from a FetchMessagesContextResult rather than from inside an OperationResult wrapper.
 */
package app.messaging;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.messaging.service.model.FetchMessagesContextResult;
import com.facebook.messaging.service.model.FetchMoreMessagesResult;
import com.google.common.base.Function;

public final class FetchMessagesContextConverter implements Function {
    public static final FetchMessagesContextConverter INSTANCE = new FetchMessagesContextConverter();

    @Override
    public final Object apply(Object obj) {
        FetchMessagesContextResult fetchMessagesContextResult = (FetchMessagesContextResult) obj;
        if (fetchMessagesContextResult != null) {
            // Copies disposition, messages and timestamp in that constructor order and always
            // wraps the new result as a success; a null input throws instead.
            return OperationResult.success(new FetchMoreMessagesResult(fetchMessagesContextResult.disposition, fetchMessagesContextResult.messages, fetchMessagesContextResult.timestamp));
        }
        throw CollectionFactory.throwNullIllegalState();
    }
}
