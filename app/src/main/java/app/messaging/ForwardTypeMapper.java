package app.messaging;

/**
 * Maps string forward type codes to integer constants.
 */
public final class ForwardTypeMapper {

    public ForwardHandler handler;

    /**
     * Maps a string forward type code to an integer constant.
     *
     * <p>String-to-int mapping:
     * <ul>
     *   <li>"FORWARD_VIDEO" → 1</li>
     *   <li>"FORWARD_PHOTO" → 10</li>
     *   <li>"FORWARD_TEXT" → 5</li>
     *   <li>default → 7</li>
     * </ul>
     *
     * @param forwardType String code (e.g., "FORWARD_VIDEO")
     * @return Integer constant for downstream processing
     */
    public static final int forwardTypeCode(String forwardType) {
        // A null forwardType throws NullPointerException here.
        int hashCode = forwardType.hashCode();

        // A hash match alone is not enough; equals below rejects other strings with the same hash.
        if (hashCode != -315983880) { // "FORWARD_PHOTO"
            if (hashCode != -310423999) { // "FORWARD_VIDEO"
                if (hashCode != 2068133511) { // "FORWARD_TEXT"
                    return 7;
                }
                // "FORWARD_TEXT" match
                if (forwardType.equals("FORWARD_TEXT")) {
                    return 5;
                }
            } else {
                // "FORWARD_VIDEO" match
                if (forwardType.equals("FORWARD_VIDEO")) {
                    return 1;
                }
            }
        } else {
            // "FORWARD_PHOTO" match
            if (forwardType.equals("FORWARD_PHOTO")) {
                return 10;
            }
        }

        // Default: unknown type
        return 7;
    }
}
