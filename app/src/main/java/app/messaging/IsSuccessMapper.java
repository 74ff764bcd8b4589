/*
 * Compares the input with OperationStatus.SUCCESS through CollectionFactory.areEqual and returns
 * its answer.
 */
package app.messaging;

import com.google.common.base.Function;

public final class IsSuccessMapper implements Function<Object, Object> {
    public static final IsSuccessMapper INSTANCE = new IsSuccessMapper();

    @Override
    public Object apply(Object obj) {
        return CollectionFactory.areEqual(obj, OperationStatus.SUCCESS);
    }
}
