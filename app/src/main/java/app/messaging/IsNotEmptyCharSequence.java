/*
 * One-argument predicate that casts its input with CoroutineUtils.asString. It returns
 * BooleanUtils2.isNonZero applied to the string's length.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IsNotEmptyCharSequence extends FunctionReferenceImpl implements Function1 {
    public static final IsNotEmptyCharSequence INSTANCE = new IsNotEmptyCharSequence();

    public IsNotEmptyCharSequence() {
        super(1, CharSequenceHelpers.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return BooleanUtils2.isNonZero(CoroutineUtils.asString(obj).length());
    }
}
