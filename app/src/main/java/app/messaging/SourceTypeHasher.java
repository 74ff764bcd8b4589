/*
 * Hashes a source type as its name's hash plus its code: 1 is "SIM", 2 is "SMS", and any other
 * value is "DEVICE".
 */
package app.messaging;

public abstract class SourceTypeHasher {
    public static int hashSource(Integer type) {
        int intValue = type.intValue();
        String str = "DEVICE";
        if (intValue != 1) {
            if (intValue == 2) {
                str = "SMS";
            }
        } else {
            str = "SIM";
        }
        // For example type 3 gives "DEVICE".hashCode() + 3, and a null type throws on unboxing.
        return str.hashCode() + intValue;
    }
}
