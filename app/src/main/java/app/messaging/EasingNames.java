/*
 * Maps an integer easing code to its constant name. Codes 0 through 9 are ease-in curves, 10
 * through 19 ease-out, and 20 through 29 ease-in-out, each group in the same curve order from SINE
 * to ELASTIC; 30 through 38 name other kinds.
 */
package app.messaging;

public abstract class EasingNames {
    public static String easingName(Integer easing) {
        // The switch unboxes easing, so a null argument throws NullPointerException before any
        // case is tested.
        switch (easing) {
            case 0: return "EASE_IN_SINE";
            case 1: return "EASE_IN_QUAD";
            case 2: return "EASE_IN_CUBIC";
            case 3: return "EASE_IN_QUART";
            case 4: return "EASE_IN_QUINT";
            case 5: return "EASE_IN_EXPO";
            case 6: return "EASE_IN_CIRC";
            case 7: return "EASE_IN_BOUNCE";
            case 8: return "EASE_IN_BACK";
            case 9: return "EASE_IN_ELASTIC";
            case 10: return "EASE_OUT_SINE";
            case 11: return "EASE_OUT_QUAD";
            case 12: return "EASE_OUT_CUBIC";
            case 13: return "EASE_OUT_QUART";
            case 14: return "EASE_OUT_QUINT";
            case 15: return "EASE_OUT_EXPO";
            case 16: return "EASE_OUT_CIRC";
            case 17: return "EASE_OUT_BOUNCE";
            case 18: return "EASE_OUT_BACK";
            case 19: return "EASE_OUT_ELASTIC";
            case 20: return "EASE_IN_OUT_SINE";
            case 21: return "EASE_IN_OUT_QUAD";
            case 22: return "EASE_IN_OUT_CUBIC";
            case 23: return "EASE_IN_OUT_QUART";
            case 24: return "EASE_IN_OUT_QUINT";
            case 25: return "EASE_IN_OUT_EXPO";
            case 26: return "EASE_IN_OUT_CIRC";
            case 27: return "EASE_IN_OUT_BOUNCE";
            case 28: return "EASE_IN_OUT_BACK";
            case 29: return "EASE_IN_OUT_ELASTIC";
            // From 30 upward the codes no longer follow the ten-curve pattern and name the
            // remaining kinds one by one.
            case 30: return "LINEAR";
            case 31: return "CONSTANT";
            case 32: return "TRIANGLE";
            case 33: return "STEP";
            case 34: return "EASE_IN";
            case 35: return "EASE_OUT";
            case 36: return "EASE_IN_OUT";
            case 37: return "CUBIC_BEZIER";
            case 38: return "COMPOSITE";
            // Any code below 0 or above 38 yields INVALID rather than an exception, so every
            // integer gets a printable name.
            default: return "INVALID";
        }
    }
}
