/*
 * Maps a non-null OperationResult to its result list; null input throws the illegal-state
 * throwable from CollectionFactory.
 */
package app.messaging;

import com.facebook.fbservice.service.OperationResult;
import com.google.common.base.Function;

public final class OperationResultListExtractor implements Function {
    public static final OperationResultListExtractor INSTANCE = new OperationResultListExtractor();

    @Override
    public final Object apply(Object obj) {
        OperationResult operationResult = (OperationResult) obj;
        if (operationResult != null) {
            // Returns whatever getResultList gives, with no size check, unlike
            // FirstElementExtractor.
            return operationResult.getResultList();
        }
        throw CollectionFactory.throwNullIllegalState();
    }
}
