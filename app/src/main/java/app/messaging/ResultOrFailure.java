package app.messaging;

import com.facebook.fbservice.service.OperationResult;

public final class ResultOrFailure {

    /**
     * Fields are independent; nothing here forces exactly one to be non-null.
     */
    public Exception failure;
    public OperationResult resultValue;
}
