/*
 * Stand-in for the plugin framework's registry, which the build tooling generates and which can't be
 * had here: the server's plugin overrides answer null (see GatekeeperStore), so callers fall back to
 * their own defaults; no generated plugin set is installed, so an id lookup answers absent and a
 * plugin set can't be created by its spec name.
 */
package app.messaging;

import com.google.common.base.Optional;
import java.util.concurrent.atomic.AtomicInteger;

public class PluginRegistry extends GatekeeperStore {
    public static final PluginRegistry INSTANCE = new PluginRegistry();
    public static final PluginRegistry instance = INSTANCE;
    public static final PluginRegistry DEFAULT = INSTANCE;
    public static final PluginRegistry DEFAULT_REGISTRY = INSTANCE;

    /** Plugin states that callers cache per plugin and compare by identity. */
    public static final Object ENABLED = new Object();
    public static final Object DISABLED = new Object();

    /** Version of the loaded config; values cached under another version are computed afresh. */
    public static volatile int generation;
    public static volatile int configVersion;

    /** Counts interface calls across all plugin sets. */
    public static final AtomicInteger CALL_COUNTER = new AtomicInteger();
    public static final AtomicInteger invocationCounter = CALL_COUNTER;

    public Boolean getFlag(String name) {
        return null;
    }

    public Boolean getPlugin(String name) {
        return null;
    }

    public Boolean getPluginFlag(String name) {
        return null;
    }

    public Boolean getPluginValue(String name) {
        return null;
    }

    public static Optional<Object> lookup(int id) {
        return Optional.absent();
    }

    public static Object create(String spec, String set, Object[] args) {
        throw new IllegalStateException("no generated plugin set for " + spec + " (" + set + ")");
    }

    public static Object createPlugin(String spec, String set, Object[] args) {
        return create(spec, set, args);
    }

    public static Object createImplementation(String spec, String set, Object[] args) {
        return create(spec, set, args);
    }
}
