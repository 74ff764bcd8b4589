/*
 * Maps 1, 2 and 3 to CLOSED, NOTAPPLICABLE and UNKNOWN; every other value, 0 included, reads as
 * OPEN, and null throws on unboxing.
 */
package app.messaging;

public abstract class ThreadStatusNames {
    public static String toStatusName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "CLOSED";
            case 2:
                return "NOTAPPLICABLE";
            case 3:
                return "UNKNOWN";
            default:
                return "OPEN";
        }
    }
}
