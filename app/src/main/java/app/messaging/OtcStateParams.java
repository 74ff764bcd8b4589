/*
 * Maps OTC state codes 0 to 6 to names; 7 and every other value, including negatives, read as
 * TIMED_OUT.
 */
package app.messaging;

public abstract class OtcStateParams {
    public static String stateName(Integer num) {
        String str;
        // Numbering differs from KeyExchangeStateNames: here 3 is VERIFYING and 4 CONFIRMED, so
        // codes from one table must not be read with the other.
        switch (num.intValue()) {
            case 0:
                str = "IDLE";
                return str;
            case 1:
                str = "PROCESSING_KEYS";
                return str;
            case 2:
                str = "AWAITING_USER_SELECTION";
                return str;
            case 3:
                str = "VERIFYING";
                return str;
            case 4:
                str = "CONFIRMED";
                return str;
            case 5:
                str = "COMPLETED";
                return str;
            case 6:
                str = "FAILED";
                return str;
            default:
                str = "TIMED_OUT";
                return str;
        }
    }
}
