/*
 * Timeout state of an incoming-call notification: onTimeout runs when the notification's initial
 * timeout runnable fires.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class RtcNotificationIncomingCallTimeoutState {
    public final Function0 onTimeout;

    public RtcNotificationIncomingCallTimeoutState(Function0 onTimeout) {
        this.onTimeout = onTimeout;
    }
}
