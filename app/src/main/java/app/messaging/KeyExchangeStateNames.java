/*
 * Maps key-exchange state codes 1 to 7 to their names; 0 and every other value, including
 * negatives, read as IDLE.
 */
package app.messaging;

public abstract class KeyExchangeStateNames {
    public static String stateName(Integer num) {
        // A null argument throws NullPointerException on unboxing.
        switch (num.intValue()) {
            case 1:
                return "PROCESSING_KEYS";
            case 2:
                return "AWAITING_USER_SELECTION";
            case 3:
                return "CONFIRMED";
            case 4:
                return "SECRETS_SENT";
            case 5:
                return "COMPLETED";
            case 6:
                return "FAILED";
            case 7:
                return "TIMED_OUT";
            default:
                return "IDLE";
        }
    }
}
