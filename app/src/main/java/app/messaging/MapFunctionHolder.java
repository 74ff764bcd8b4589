/*
 * Pairs a ConcurrentHashMap, which rejects null keys and values, with a Function0.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class MapFunctionHolder {
    public ConcurrentHashMap map;
    public Function0 function0;
}
