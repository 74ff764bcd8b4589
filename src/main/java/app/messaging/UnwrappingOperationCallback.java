/*
 * Adapts a FutureCallback3 that expects a plain value to an operation future that yields an
 * OperationResult. Failures are passed through unchanged. On success the delegate receives
 * getResultValue(), or null when the OperationResult itself is null.
 */
package app.messaging;

import com.facebook.fbservice.service.OperationResult;

public final class UnwrappingOperationCallback implements FutureCallback3 {
        public final FutureCallback3 delegate;
        public final TokenFetchRunner owner;

        public UnwrappingOperationCallback(final TokenFetchRunner tokenfetchrunner, final FutureCallback3 futurecallback) {
            delegate = futurecallback;
            owner = tokenfetchrunner;
        }

        @Override
        public void onFailure(Throwable throwable) {
            delegate.onFailure(throwable);
        }

        @Override
        public void onSuccess(Object result) {
            OperationResult operationResultValue = (OperationResult) result;
            if (operationResultValue != null) {
                result = operationResultValue.getResultValue();
                delegate.onSuccess(result);
            }
            else {
            delegate.onSuccess(null);
            }
        }
    }
