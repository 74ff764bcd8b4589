/*
 * Shared stateless function that ignores its input and always returns null.
 */
package app.messaging;

import com.google.common.base.Function;

public final class NullFunction2 implements Function {
    public static final NullFunction2 INSTANCE = new NullFunction2();

    @Override
    public Object apply(Object input) {
        return null;
    }
}
