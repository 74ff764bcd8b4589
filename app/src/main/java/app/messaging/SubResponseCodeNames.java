/*
 * Names a sub-response code. Codes 1 to 3 have specific names, and every other value becomes
 * NO_APPLICABLE_SUB_RESPONSE_CODE.
 */
package app.messaging;

public abstract class SubResponseCodeNames {
    public static String toCodeName(Integer num) {
        return num.intValue() == 1 ? "PAYMENT_DECLINED_DUE_TO_INSUFFICIENT_FUNDS" : num.intValue() == 2 ? "USER_INELIGIBLE" : num.intValue() == 3 ? "UNKNOWN" : "NO_APPLICABLE_SUB_RESPONSE_CODE";
    }
}
