/*
 * Maps source codes 1 through 10 to their own names; 0, negative numbers, values above 10 and
 * anything else fall to the default name.
 */
package app.messaging;

public abstract class PostSourceNames {
    public static String toPostSourceName(Integer source) {
        // Unboxing throws NullPointerException for a null source before any case is checked.
        switch (source.intValue()) {
            case 1:
                return "INSTAGRAM_POST";
            case 2:
                return "THREADS_POST";
            case 3:
                return "THIRD_PARTY";
            case 4:
                return "CATALOG_PRODUCT";
            case 5:
                return "WEARABLES_ACS_JOURNAL";
            case 6:
                return "WEARABLES_ACS_ACTIVITY";
            case 7:
                return "WEARABLES_ACS_RECOMMENDATION";
            case 8:
                return "WEARABLES_ACS_SPACE";
            case 9:
                return "HEALTH_PROVIDER";
            case 10:
                return "WEB_REFERENCE_IMAGE";
            default:
                return "FACEBOOK_POST";
        }
    }
}
