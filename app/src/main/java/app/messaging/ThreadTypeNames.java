package app.messaging;

/**
 * Maps a numeric thread type code to its name, where codes 1 to 11 have names and every other code
 * gives "NONE".
 */
public abstract class ThreadTypeNames {
    public static String threadTypeName(Integer num) {
        // Unboxing means a null argument throws NullPointerException instead of returning "NONE".
        switch (num.intValue()) {
            case 1:
                return "PROFILE";
            case 2:
                return "THREAD";
            case 3:
                return "THREAD_ACTIVE";
            case 4:
                return "SILENT";
            case 5:
                return "AI";
            case 6:
                return "AI_IMAGE";
            case 7:
                return "AI_IMAGE_ME";
            case 8:
                return "ADMINS";
            case 9:
                return "CUSTOM";
            case 10:
                return "COMMUNITY_AI";
            case 11:
                return "HOMEBASE";
            // Zero, negatives and codes above 11 all land here.
            default:
                return "NONE";
        }
    }
}
