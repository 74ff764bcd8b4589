/*
 * Maps an integer card kind to a constant name: codes 1 to 5 each have their own name, and any
 * other value falls back to H_SCROLL_BUBBLE_CARD.
 */
package app.messaging;

public abstract class CardTypeNames {

    public static String cardTypeName(Integer num) {
        // Unboxing means a null argument throws NullPointerException.
        switch (num.intValue()) {
            case 1:
                return "PROMINENT_BUBBLE_CARD";
            case 2:
                return "PROMINENT_INTENT_CARD";
            case 3:
                return "STICKY_H_SCROLL";
            case 4:
                return "H_SCROLL_MINIMAL_BUBBLE_CARD";
            case 5:
                return "V_SCROLL_MINIMAL_BUBBLE_CARD";
            default:
                return "H_SCROLL_BUBBLE_CARD";
        }
    }
}
