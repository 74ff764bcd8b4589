/*
 * Maps 0 to CONFIRM, 1 to CANCEL and every other int to OTHER; a null argument throws
 * NullPointerException on unboxing.
 */
package app.messaging;

public abstract class ConfirmActionNames {
    public static String toConfirmActionName(Integer num) {
        switch (num.intValue()) {
            case 0:
                return "CONFIRM";
            case 1:
                return "CANCEL";
            default:
                return "OTHER";
        }
    }
}
