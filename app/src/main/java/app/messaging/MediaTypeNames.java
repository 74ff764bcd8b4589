package app.messaging;

public abstract class MediaTypeNames {
    /**
     * Maps codes 1, 2 and 3 to PHOTO, VIDEO and FREEFORM; every other code, including 0 and
     * negatives, maps to GIF.
     */
    public static String typeName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "PHOTO";
            case 2:
                return "VIDEO";
            case 3:
                return "FREEFORM";
            default:
                return "GIF";
        }
    }
}
