/*
 * Maps a numeric checkout type to its string name. The values 1 to 9 give fixed names and 10 gives
 * null. Every other value, including 0 and negatives, falls through to
 * "browser_task_confirmation". A null argument fails at intValue with a NullPointerException.
 */
package app.messaging;

public abstract class CheckoutTypeNames {
    public static String getCheckoutTypeName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "browser_checkout";
            case 2:
                return "stripe_link_checkout";
            case 3:
                return "shopify_checkout";
            case 4:
                return "flight_checkout";
            case 5:
                return "outgoing_media";
            case 6:
                return "browser_action";
            case 7:
                return "network";
            case 8:
                return "device";
            case 9:
                return "connector";
            case 10:
                return null;
            default:
                return "browser_task_confirmation";
        }
    }
}
