/*
 * A shared Kotlin predicate that returns Boolean true only when its argument is an
 * AudienceSheetHolder; null gives false.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class IsAudienceSheetHolderFilter implements Function1 {
    public static final IsAudienceSheetHolderFilter INSTANCE = new IsAudienceSheetHolderFilter();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof AudienceSheetHolder);
    }
}
