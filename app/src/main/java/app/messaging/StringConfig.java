package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * String settings by key, in the order they were put; a later put under the same key replaces the
 * earlier one.
 */
public class StringConfig {
    public final Map<String, String> values = new LinkedHashMap<>();

    public static void put(StringConfig config, String value, String key) {
        config.values.put(key, value);
    }
}
