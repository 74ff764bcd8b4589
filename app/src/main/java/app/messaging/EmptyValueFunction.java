/*
 * A stateless Guava Function, shared through INSTANCE, that ignores its key and always returns
 * Kotlin's empty list.
 */
package app.messaging;

import com.google.common.base.Function;
import kotlin.collections.EmptyList;

public final class EmptyValueFunction implements Function {
    public static final EmptyValueFunction INSTANCE = new EmptyValueFunction();

    @Override
    public Object apply(Object key) {
        return EmptyList.INSTANCE;
    }
}
