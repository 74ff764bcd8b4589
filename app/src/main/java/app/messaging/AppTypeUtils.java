/*
 * Names an app-type code, 1 as "MSGR" and any other code as "IGD" ("null" when the code is null),
 * and hashes it as the name's hash plus the code.
 */
package app.messaging;

public abstract class AppTypeUtils {
    public static int appTypeHashCode(Integer num) {
        // Unboxing a null num throws NullPointerException, so only appTypeName accepts null.
        int intValue = num.intValue();
        return (1 == intValue ? "MSGR" : "IGD").hashCode() + intValue;
    }

    public static String appTypeName(Integer num) {
        if (num != null) {
            if (1 - num.intValue() == 0) {
                return "MSGR";
            }
            return "IGD";
        }
        return "null";
    }
}
