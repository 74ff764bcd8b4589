/*
 * Bundles an id, a flag, a nullable enabled value, a property map and an event list.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

public final class EventProperties {
    public boolean flag;
    public long id;
    public Map properties;
    public Boolean enabled;
    public List events;
}
