/*
 * Turns a Boolean into a CallRequestOutcome: true gives success with a null value; false logs that
 * no call is active and gives the NOT_IN_CALL error.
 */
package app.messaging;

import com.google.common.base.Function;

public final class EndCallResultMapper implements Function {
    public static final EndCallResultMapper INSTANCE = new EndCallResultMapper();

    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool != null) {
            if (!bool.booleanValue()) {
                Logger4.logDebug("EndCallRequestHandler", "Unable to handle end call because it's not in a call now.");
                return CallRequestOutcome.error(CallOutcome.NOT_IN_CALL);
            }
            return CallRequestOutcome.success(null);
        }
        // A null Boolean throws rather than mapping to either outcome.
        throw CollectionFactory.throwNullIllegalState();
    }
}
