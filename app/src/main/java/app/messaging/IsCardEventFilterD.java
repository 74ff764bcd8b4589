/*
 * A shared Kotlin predicate that returns Boolean true only for a CardEvent argument; null gives
 * false.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class IsCardEventFilterD implements Function1 {
    public static final IsCardEventFilterD INSTANCE = new IsCardEventFilterD();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof CardEvent);
    }
}
