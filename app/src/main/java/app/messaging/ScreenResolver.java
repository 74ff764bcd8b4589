/*
 * Finds the bundled payload of a screen query from its name and parameters; null when none ships.
 */
package app.messaging;

import java.util.Map;

public interface ScreenResolver {
    BundledPayload resolve(String queryName, Map params);
}
