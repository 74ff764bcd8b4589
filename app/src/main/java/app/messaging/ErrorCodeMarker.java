/*
 * Marks the install flow events that carry an ErrorType, and gives it.
 */
package app.messaging;

import com.facebook.oxygen.sdk.app.installapi.contract.common.ErrorType;

public interface ErrorCodeMarker {
    ErrorType getErrorType();
}
