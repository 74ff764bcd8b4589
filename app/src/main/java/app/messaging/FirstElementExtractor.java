/*
 * Unwraps an OperationResult whose result list must hold exactly one element and returns that
 * element; a null input or a list of any other size ends in a thrown exception.
 */
package app.messaging;

import com.facebook.fbservice.service.OperationResult;
import com.google.common.base.Function;

import java.util.ArrayList;

public final class FirstElementExtractor implements Function {
    public static final FirstElementExtractor INSTANCE = new FirstElementExtractor();

    @Override
    public final Object apply(Object obj) {
        OperationResult operationResult = (OperationResult) obj;
        if (operationResult != null) {
            ArrayList resultList = operationResult.getResultList();
            // Only size 1 passes: an empty list or one with two elements both fall through to the
            // unexpected-size throwable.
            if (resultList.size() == 1) {
                return resultList.get(0);
            }
            throw CoroutineUtils.throwUnexpectedSize();
        }
        throw CollectionFactory.throwNullIllegalState();
    }
}
