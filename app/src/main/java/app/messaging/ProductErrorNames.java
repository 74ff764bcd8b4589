/*
 * Names a product error code for logging. Any code other than 1, 2 or 3 becomes UNKNOWN.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class ProductErrorNames {
    @NeverInline
    public static String toErrorName(Integer num) {
        return num.intValue() == 1 ? "INVALID_PRODUCT_ID_FORMAT" : num.intValue() == 2 ? "PRODUCT_NOT_FOUND" : num.intValue() == 3 ? "NO_ELIGIBLE_OFFER" : "UNKNOWN";
    }
}
