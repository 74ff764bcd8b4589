/*
 * Names a key and tests whether a raw Map matches.
 */
package app.messaging;

import java.util.Map;

public interface MapPredicate {
    String getKey();

    boolean matches(Map map);
}
