package app.messaging;

/**
 * Sink for marker data: keyed values, point values, tags and named points.
 */
public interface MarkerLogger4 {
    void putString(String key, String value);

    void putBoolean(String key, boolean value);

    void setInt(int value);

    void setLong(long value);

    void putLong(String key, long value);

    void putPointString(String key, String value);

    void putPointBoolean(String key, boolean value);

    void putTag(String key, String value);

    void markerPoint(String name);
}
