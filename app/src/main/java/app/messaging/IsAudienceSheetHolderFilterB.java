/*
 * A shared Kotlin predicate that returns Boolean true only for AudienceSheetHolder arguments; null
 * and any other type give false.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class IsAudienceSheetHolderFilterB implements Function1 {
    public static final IsAudienceSheetHolderFilterB INSTANCE = new IsAudienceSheetHolderFilterB();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof AudienceSheetHolder);
    }
}
