/*
 * The result of parsing a key=value list: the map from each key to its values, and that map's key
 * set.
 */
package app.messaging;

import java.util.Map;
import java.util.Set;

public final class ParsedKeyValues {
    public Map values;
    public Set keys;
}
