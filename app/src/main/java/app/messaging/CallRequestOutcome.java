package app.messaging;

/**
 * What a call request handler answers: a success holding its value (null when there is none), or
 * an error holding the CallOutcome that tells why the call operation failed.
 */
public final class CallRequestOutcome {
    public final boolean success;
    public final Object value;
    public final CallOutcome error;

    public CallRequestOutcome(boolean success, Object value, CallOutcome error) {
        this.success = success;
        this.value = value;
        this.error = error;
    }

    public static CallRequestOutcome success(Object value) {
        return new CallRequestOutcome(true, value, null);
    }

    public static CallRequestOutcome error(CallOutcome error) {
        return new CallRequestOutcome(false, null, error);
    }
}
