/*
 * A stateless predicate, shared through one instance, returning Boolean true only when its
 * argument is a MessageRow.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class InstanceOfFilter implements Function1 {
    public static final InstanceOfFilter instance = new InstanceOfFilter();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof MessageRow);
    }
}
