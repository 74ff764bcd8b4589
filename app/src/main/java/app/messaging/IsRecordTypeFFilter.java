/*
 * A shared Kotlin predicate that returns Boolean true only for RecordTypeF arguments; null gives
 * false.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class IsRecordTypeFFilter implements Function1 {
    public static final IsRecordTypeFFilter INSTANCE = new IsRecordTypeFFilter();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof RecordTypeF);
    }
}
