/*
 * A shared Kotlin predicate that returns Boolean true exactly when given a CardEvent; null gives
 * false.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class IsCardEventFilterC implements Function1 {
    public static final IsCardEventFilterC INSTANCE = new IsCardEventFilterC();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof CardEvent);
    }
}
