package app.messaging;

public abstract class StatusCodeCache {
    public static int statusCode;
    public static Boolean statusFlag;

    static {
        // Starts at -1 rather than the int default 0; statusFlag stays null.
        StatusCodeCache.statusCode = -1;
    }
}
