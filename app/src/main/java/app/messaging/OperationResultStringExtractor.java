/*
 * Returns the result data string of an OperationResult unchanged, after
 * Preconditions2.checkNotNull has been run on the result object itself.
 */
package app.messaging;

import com.facebook.fbservice.service.OperationResult;
import com.google.common.base.Function;

public final class OperationResultStringExtractor implements Function<Object, Object> {
    public static final OperationResultStringExtractor INSTANCE = new OperationResultStringExtractor();

    @Override
    public Object apply(Object obj) {
        OperationResult operationResult = (OperationResult) obj;
        Preconditions2.checkNotNull(operationResult);
        return operationResult.resultDataString;
    }
}
