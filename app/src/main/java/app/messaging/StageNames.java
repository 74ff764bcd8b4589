/*
 * Maps stage numbers 1 to 5 to names; 0, negatives and any value above 5 give "input", and null
 * throws on unboxing.
 */
package app.messaging;

public abstract class StageNames {
    public static String getStageName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "policy";
            case 2:
                return "bandwidth";
            case 3:
                return "projection";
            case 4:
                return "ladder";
            case 5:
                return "result";
            default:
                return "input";
        }
    }
}
