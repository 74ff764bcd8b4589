/*
 * Translates four effect identifiers into filter labels and returns null for null or any other
 * string.
 */
package app.messaging;

public abstract class VideoFilterNames {
    public static final String toFilterLabel(String str) {
        // A switch on a null String throws NullPointerException, so null is handled first; the
        // case matching is exact and case-sensitive.
        if (str == null) {
            return null;
        }
        switch (str) {
            case "video_pixelate":
                return "PIXELATE";
            case "DramaticBlackWhiteFilter":
                return "BLACK_AND_WHITE";
            case "VintageFilter":
                return "VINTAGE";
            case "video_bulge":
                return "FISHEYE";
            default:
                return null;
        }
    }
}
