/*
 * Unwraps the input through ResultWrapper and turns whatever comes out into a boolean with
 * CollectionFactory.toBoolean.
 */
package app.messaging;

import com.google.common.base.Function;

public final class ToBooleanMapper implements Function<Object, Object> {
    public static final ToBooleanMapper INSTANCE = new ToBooleanMapper();

    @Override
    public Object apply(Object obj) {
        return CollectionFactory.toBoolean(ResultWrapper.unwrap(obj));
    }
}
