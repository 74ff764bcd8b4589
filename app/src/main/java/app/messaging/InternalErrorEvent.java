/*
 * ErrorCodeEvent whose errorType starts as INTERNAL_UNRECOVERABLE; the public field can still be
 * reassigned later.
 */
package app.messaging;

import com.facebook.oxygen.sdk.app.installapi.contract.common.ErrorType;

public final class InternalErrorEvent extends ErrorCodeEvent {
    public InternalErrorEvent(EventSpec spec) {
        super(spec);
        super.errorType = ErrorType.INTERNAL_UNRECOVERABLE;
    }
}
