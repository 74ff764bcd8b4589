package app.messaging;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Holds the one shared empty map (the instance MapsKt.emptyMap() returns), which callers pass
 * where an event or a result has no entries.
 */
public final class EmptyMapHolder {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
