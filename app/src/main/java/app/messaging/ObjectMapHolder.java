package app.messaging;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Holds a value, a map and two callbacks.
 *
 * Fields:
 *   value: Object
 *   map: Map
 *   function: Function0
 *   block: SuspendFunction2
 */
public final class ObjectMapHolder {
    /**
     * Value is an untyped Object, so readers must cast it; all fields start null.
     */
    public Object value;

    public Map map;

    public Function0 function;

    public SuspendFunction2 block;
}
