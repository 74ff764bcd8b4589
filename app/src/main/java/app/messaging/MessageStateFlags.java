/*
 * Tests bits 0, 1 and 2 of a small integer by listing the values from 0 to 7 that have each bit
 * set. Any value outside 0 to 7 returns false, and a null argument fails on unboxing.
 */
package app.messaging;

public abstract class MessageStateFlags {
    public static boolean isBit1Set(Integer num) {
        int intValue = num.intValue();
        return intValue == 2 || intValue == 3 || intValue == 6 || intValue == 7;
    }

    public static boolean isBit2Set(Integer num) {
        int intValue = num.intValue();
        return intValue == 4 || intValue == 5 || intValue == 6 || intValue == 7;
    }

    public static boolean isBit0Set(Integer num) {
        int intValue = num.intValue();
        return intValue == 1 || intValue == 3 || intValue == 5 || intValue == 7;
    }
}
