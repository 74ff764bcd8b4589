/*
 * Maps integer promo kinds 1 to 4 to fixed tags and names, with flip as the fallback for every
 * other value. It returns either a display name or a hashed value.
 */
package app.messaging;

public abstract class PromoKindMapper {
    public static int getPromoKindValue(Integer promoKind) {
        String eventTag;
        switch (promoKind) {
            case 1:
                eventTag = "PROMO";
                break;
            case 2:
                eventTag = "ATTRIBUTION";
                break;
            case 3:
                eventTag = "STICKY";
                break;
            case 4:
                eventTag = "RESTORE";
                break;
            default:
                eventTag = "FLIP";
                break;
        }
        // Both the tag and the raw kind are passed, so the kind itself feeds the result, not just
        // its tag.
        return ViewUtils2.hashWithSeed(eventTag, promoKind);
    }

    public static String getPromoKindName(Integer integer) {
        // These names follow the same kind-to-tag cases as getPromoKindValue, and both switches
        // must agree on which kinds fall back to flip.
        switch (integer) {
            case 1:
                return "promo";
            case 2:
                return "attribution";
            case 3:
                return "sticky";
            case 4:
                return "restore";
            default:
                return "flip";
        }
    }
}
