/*
 * Combines two values with + after passing each through CollectionFactory.unbox; one shared
 * instance is exposed as a BiFunction.
 */
package app.messaging;

import java.util.function.BiFunction;

public final class AddBiFunction implements BiFunction {
    public static final AddBiFunction INSTANCE = new AddBiFunction();

    @Override // java.util.function.BiFunction
    public Object apply(Object obj, Object obj2) {
        return CollectionFactory.unbox(obj) + CollectionFactory.unbox(obj2);
    }
}
