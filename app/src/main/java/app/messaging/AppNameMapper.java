package app.messaging;

// Maps an app id to its display name
public abstract class AppNameMapper {
    /**
     * Ids outside 1 to 3 map to "Unknown". A null id throws NullPointerException on unboxing.
     */
    public static String getAppDisplayName(Integer appId) {
        switch (appId.intValue()) {
            case 1:
                return "Messenger";
            case 2:
                return "Instagram";
            case 3:
                return "Facebook";
            default:
                return "Unknown";
        }
    }
}
