/*
 * Singleton Kotlin function reference that calls toMap on its single MapConvertible argument and
 * returns the resulting map.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToMapFunction extends FunctionReferenceImpl implements Function1 {
    public static final ToMapFunction INSTANCE = new ToMapFunction();

    public ToMapFunction() {
        // Unbound form with no receiver: the argument passed to invoke is itself the object toMap
        // runs on.
        super(1, MapConvertible.class, "toMap", "toMap()Ljava/util/Map;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MapConvertible p0 = (MapConvertible) obj;
        Preconditions2.checkNotNull(p0);
        return p0.toMap();
    }
}
