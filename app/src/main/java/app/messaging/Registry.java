/*
 * A registry of entries by key (a launcher's registered results, by their label).
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Registry {
    public final Map entries = new LinkedHashMap();
}
