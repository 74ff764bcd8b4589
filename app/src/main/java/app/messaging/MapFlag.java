/*
 * Holds a FlagConfig, a raw Map of extras and a boolean flag.
 */
package app.messaging;

import java.util.Map;

public final class MapFlag {
    public FlagConfig config;
    public Map extras;
    public boolean enabled;
}
