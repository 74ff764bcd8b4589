/*
 * Shared stateless function that ignores its input and always returns null.
 */
package app.messaging;

import com.google.common.base.Function;

public final class NullFunction implements Function {
    public static final NullFunction INSTANCE = new NullFunction();

    @Override
    public Object apply(Object input) {
        return null;
    }
}
