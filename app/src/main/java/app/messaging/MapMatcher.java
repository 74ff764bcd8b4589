package app.messaging;

import java.util.Map;

/**
 * Predicate over a map.
 */
public interface MapMatcher {
    boolean matches(Map map);
}
