package app.messaging;

import com.google.common.collect.ImmutableMap;

import kotlin.jvm.functions.Function1;

// Holds a map and a function.
// Fields: map (ImmutableMap), function (Function1)

public final class MapAndFunctionHolder {
    /**
     * A Guava ImmutableMap rejects changes and null keys or values.
     */
    public ImmutableMap map;
    public Function1 function;
}
