/*
 * A shared Kotlin predicate that returns Boolean true only for CardEvent arguments; null yields
 * false.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class IsCardEventFilterB implements Function1 {
    public static final IsCardEventFilterB INSTANCE = new IsCardEventFilterB();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof CardEvent);
    }
}
