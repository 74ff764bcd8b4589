/*
 * Maps any non-null object to its boxed hashCode as a stateless one-argument function, shared
 * through the single instance A00.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class HashCodeMapper extends LambdaBase implements Function1 {
    public static final HashCodeMapper A00 = new HashCodeMapper();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Preconditions2.checkNotNull(obj);
        return Integer.valueOf(obj.hashCode());
    }

    public HashCodeMapper() {
        super(1);
    }
}
