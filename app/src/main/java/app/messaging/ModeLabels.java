/*
 * Maps modes 1 to 4 to short labels and any other value to "vc"; a null argument throws on
 * unboxing.
 */
package app.messaging;

public abstract class ModeLabels {
    public static String getModeLabel(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "c";
            case 2:
                return "n";
            case 3:
                return "a";
            case 4:
                return "va";
            default:
                return "vc";
        }
    }
}
