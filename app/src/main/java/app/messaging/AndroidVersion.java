package app.messaging;

/**
 * The platform's SDK level, read once by reflection so that it is null where no Android platform
 * can be read (for example on a plain JVM).
 */
public final class AndroidVersion {
    public static final Integer sdkInt = readSdkInt();

    private AndroidVersion() {
    }

    private static Integer readSdkInt() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
