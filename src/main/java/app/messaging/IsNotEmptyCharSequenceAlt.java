/*
 * Function object that converts its argument through ObjectCasts.asString. It then passes the
 * resulting length to RuntimeHelpers.isNonZero and returns that result.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IsNotEmptyCharSequenceAlt extends FunctionReferenceImpl implements Function1 {
    public static final IsNotEmptyCharSequenceAlt INSTANCE = new IsNotEmptyCharSequenceAlt();

    public IsNotEmptyCharSequenceAlt() {
        super(1, CharSequenceHelpers.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return RuntimeHelpers.isNonZero(ObjectCasts.asString(obj).length());
    }
}
