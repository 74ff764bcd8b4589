/*
 * Kotlin predicate returning Boolean true exactly when its argument is a MessageItem2; null gives
 * false.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class MessageItemFilter implements Function1 {
    public static final MessageItemFilter INSTANCE = new MessageItemFilter();

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof MessageItem2);
    }
}
