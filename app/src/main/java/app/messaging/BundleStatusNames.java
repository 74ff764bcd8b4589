/*
 * Names a bundle status code: 2 gives PREBUNDLED, 0 takes entry 191 of StringTable12, and any
 * other value gives UNKNOWN. A null input throws on unboxing.
 */
package app.messaging;

public abstract class BundleStatusNames {
    public static String toName(Integer num) {
        int intValue = num.intValue();
        if (intValue != 0) {
            if (intValue == 2) {
                return "PREBUNDLED";
            }
            return "UNKNOWN";
        }
        return StringTable12.lookupString(191);
    }
}
