package app.messaging;

import java.util.Map;

/**
 * A value that can be turned into a Map; ToMapFunction calls toMap on it.
 */
public interface MapConvertible {
    Map toMap();
}
