/*
 * Builds at class load a set holding native and unity, and an empty registry map.
 */
package app.messaging;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class NativeUnityRegistry {
    public static final Set nativeEngines;
    public static final Map registry;

    static {
        List engines = ContextUtil.createList("native", "unity");

        // Turning the two-element list into a set gives membership lookup over the engine names.
        Set set = CoroutineErrors.toSet(engines);

        nativeEngines = set;

        // registry starts empty; nothing here adds to it.
        registry = CollectionUtils2.newMap();

        // The LogTag is discarded. Only its construction runs.
        new LogTag("PlayCoreVersion");
    }
}
