/*
 * A shared Kotlin predicate that returns Boolean true only for CardEvent arguments; null gives
 * false.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class IsCardEventFilter implements Function1 {
    public static final IsCardEventFilter INSTANCE = new IsCardEventFilter();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof CardEvent);
    }
}
