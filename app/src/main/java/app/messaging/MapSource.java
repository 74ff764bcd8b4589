/*
 * A signal source that reads its values from a map of entries.
 */
package app.messaging;

import java.util.Map;

public class MapSource {
    public Map entries;
}
