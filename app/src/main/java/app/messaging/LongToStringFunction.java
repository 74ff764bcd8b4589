/*
 * Converts a boxed Long argument to its decimal String form. The value is unboxed through
 * CollectionFactory.unboxLong first, so 42L becomes "42" and -7L becomes "-7".
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LongToStringFunction extends FunctionReferenceImpl implements Function1 {
    public static final LongToStringFunction INSTANCE = new LongToStringFunction();

    public LongToStringFunction() {
        super(1, long.class, "toString", "toString()Ljava/lang/String;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return String.valueOf(CollectionFactory.unboxLong(obj));
    }
}
