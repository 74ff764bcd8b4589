/*
 * Invokes the incoming-call timeout state's onTimeout callback when run. The callback is read from
 * the state at run time, not captured at construction.
 */
package app.messaging;

public final class RtcNotificationTimeoutInitialRunnable implements Runnable {
    public static final String __redex_internal_original_name = "RtcNotificationController$IncomingCallNotificationTimeoutState$initialRunnable$1";
    public final RtcNotificationIncomingCallTimeoutState state;

    public RtcNotificationTimeoutInitialRunnable(RtcNotificationIncomingCallTimeoutState cm) {
        this.state = cm;
    }

    @Override
    public final void run() {
        this.state.onTimeout.invoke();
    }
}
