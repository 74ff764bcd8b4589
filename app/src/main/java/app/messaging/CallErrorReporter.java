/*
 * Ends a conference call with a stored error code and message, and returns null on every path. A
 * null state is ignored. For two recognised cancellation messages, the call manager is notified
 * first.
 */
package app.messaging;

import com.google.common.base.Function;

public final class CallErrorReporter implements Function {
    public final int errorCode;
    public final String errorMessage;

    public CallErrorReporter(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public Object apply(Object input) {
        ConferenceCallState ConferenceCall = (ConferenceCallState) input;
        if (ConferenceCall == null) {
            return null;
        }
        int errorCode = this.errorCode;
        String errorMessage = this.errorMessage;
        Preconditions2.checkText(errorMessage);
        // For these two messages, the manager's onCallEnded runs before the call is ended, with
        // false as its last argument. Any other message goes straight to end.
        if (StringTable13.getStringByIndex(335).equals(errorMessage)
                || "Cancelled group call from safety warning interstitial".equals(errorMessage)) {
            ConferenceCall.callManager.onCallEnded(ConferenceCall, errorMessage, errorCode, false);
        }

        ConferenceCall.call.end(errorCode, errorMessage);
        
        return null;
    }
}
