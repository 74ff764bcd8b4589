package app.messaging;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Holds a ComposerState, a map and a function.
 *
 * Fields:
 *   state: ComposerState
 *   map: Map
 *   function: Function1
 */
public final class ModelMapFunctionHolder {
    /**
     * State, map and function start null, and each is set on its own.
     */
    public ComposerState state;

    public Map map;

    public Function1 function;
}
