/*
 * A shared Kotlin predicate that returns Boolean true only for RecordTypeC arguments; null gives
 * false.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class IsRecordTypeCFilter implements Function1 {
    public static final IsRecordTypeCFilter INSTANCE = new IsRecordTypeCFilter();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof RecordTypeC);
    }
}
