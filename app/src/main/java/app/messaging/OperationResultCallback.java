/*
 * Base type for callbacks that receive an operation result through onResult.
 */
package app.messaging;

import com.facebook.fbservice.service.OperationResult;

public abstract class OperationResultCallback {
    public abstract void onResult(OperationResult result);
}
