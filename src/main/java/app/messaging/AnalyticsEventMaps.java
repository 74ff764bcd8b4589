/*
 * Wraps a supplied function in a map built by MapFactory.of, keyed by the string form of a shared
 * transform singleton: the value transform for plain functions, the name transform for suspend
 * functions.
 */
package app.messaging;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class AnalyticsEventMaps {

    public static final KeyTransform keyTransform = KeyTransform.INSTANCE;
    public static final ValueTransform valueTransform = ValueTransform.INSTANCE;
    public static final NameTransform nameTransform = NameTransform.INSTANCE;

    public static final Map buildParamsMap(Function1 function1) {
        return MapFactory.of(valueTransform.toString(), function1);
    }

    public static final Map buildEventMap(SuspendFunction2 suspendFunction2) {
        return MapFactory.of(nameTransform.toString(), suspendFunction2);
    }
}
