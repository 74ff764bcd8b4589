/*
 * Treats status codes 0, 2, 3 and 4 as eligible and every other code as not eligible; a null
 * status throws when it is unboxed.
 */
package app.messaging;

public abstract class EligibilityStatusChecker {
    public static boolean isEligible(Integer status) {
        switch (status.intValue()) {
            case 0:
            case 2:
            case 3:
            case 4:
                return true;
            default:
                return false;
        }
    }
}
