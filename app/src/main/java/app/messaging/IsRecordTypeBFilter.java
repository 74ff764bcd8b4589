/*
 * A shared Kotlin predicate that returns Boolean true only for RecordTypeB arguments; null gives
 * false.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class IsRecordTypeBFilter implements Function1 {
    public static final IsRecordTypeBFilter INSTANCE = new IsRecordTypeBFilter();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof RecordTypeB);
    }
}
