package app.nornevia.extension;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID =
            "app.nornevia.extension";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "0.29.0";
    public static final int VERSION_CODE = 233;
}
