/*
 * Hashes a status code like the other hash helpers: 1 to 3 map to PARTIAL, ERROR and PENDING,
 * every other value maps to SUCCESS, and the code itself is added.
 */
package app.messaging;

public abstract class StatusHashKt {
    public static int statusHash(Integer num) {
        int i = num.intValue();
        String str;
        switch (i) {
            case 1:
                str = "PARTIAL";
                break;
            case 2:
                str = "ERROR";
                break;
            case 3:
                str = "PENDING";
                break;
            default:
                str = "SUCCESS";
                break;
        }
        return str.hashCode() + i;
    }
}
