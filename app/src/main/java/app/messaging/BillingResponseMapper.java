/*
 * Translates an integer billing response code into the matching ErrorCode4 constant, so callers
 * branch on named outcomes instead of raw numbers.
 */
package app.messaging;

public abstract class BillingResponseMapper {
    /**
     * Codes -3 through 8 and code 12 each map to one constant. Codes 9, 10, 11 and any other value
     * fall to the default branch.
     */
    public static final ErrorCode4 fromResponseCode(int responseInt) {
        switch (responseInt) {
            case -3:
                return ErrorCode4.SERVICE_TIMEOUT;
            case -2:
                return ErrorCode4.FEATURE_NOT_SUPPORTED;
            case -1:
                return ErrorCode4.SERVICE_DISCONNECTED;
            case 0:
                return ErrorCode4.OK;
            case 1:
                return ErrorCode4.USER_CANCELED;
            case 2:
                return ErrorCode4.SERVICE_UNAVAILABLE;
            case 3:
                return ErrorCode4.BILLING_UNAVAILABLE;
            case 4:
                return ErrorCode4.ITEM_UNAVAILABLE;
            case 5:
                return ErrorCode4.DEVELOPER_ERROR;
            case 6:
                return ErrorCode4.ERROR;
            case 7:
                return ErrorCode4.ITEM_ALREADY_OWNED;
            case 8:
                return ErrorCode4.ITEM_NOT_OWNED;
            case 12:
                return ErrorCode4.NETWORK_ERROR;
            default:
                // An unmapped code throws with the code passed to the exception factory, so a new
                // code is never quietly treated as OK.
                throw StringUtils2.newIllegalArgumentInt("Unknown GoogleBillingResponseCode: ", responseInt);
        }
    }
}
