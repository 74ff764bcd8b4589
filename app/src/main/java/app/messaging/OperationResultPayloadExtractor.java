/*
 * Maps an OperationResult to its result payload, throwing with the message "Required value was
 * null." when the OperationResult itself is null.
 */
package app.messaging;

import com.facebook.fbservice.service.OperationResult;
import com.google.common.base.Function;

public final class OperationResultPayloadExtractor implements Function {
    public static final OperationResultPayloadExtractor INSTANCE = new OperationResultPayloadExtractor();

    @Override
    public final Object apply(Object obj) {
        OperationResult operationResult = (OperationResult) obj;
        if (operationResult != null) {
            // A null payload is returned as is; only the wrapper is checked.
            return operationResult.getResult();
        }
        throw CollectionFactory.throwNullIllegalStateWithMessage("Required value was null.");
    }
}
