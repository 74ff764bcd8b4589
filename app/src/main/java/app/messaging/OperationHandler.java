/*
 * Handles an operation from an OperationRunner and OperationParams, returning an OperationResult.
 */
package app.messaging;

import com.facebook.fbservice.service.OperationResult;

public interface OperationHandler {
    OperationResult handleOperation(OperationRunner service, OperationParams params);
}
