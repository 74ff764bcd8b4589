/*
 * Function object that converts its argument through ResultWrapper.asString. It then passes the
 * resulting length to BooleanUtils2.isNonZero and returns that result.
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
        return BooleanUtils2.isNonZero(ResultWrapper.asString(obj).length());
    }
}
