package app.messaging;

import java.util.HashMap;
import java.util.Map;

/**
 * The values that a row's media is bound with, each kept under its name.
 */
public final class MediaSource2 {
    public final Map values = new HashMap();

    /** The value kept under key, wrapped; null when there is none. */
    public ValueWrapper getWrapper(String key) {
        return values.containsKey(key) ? ValueWrapper.wrap(values.get(key)) : null;
    }
}
