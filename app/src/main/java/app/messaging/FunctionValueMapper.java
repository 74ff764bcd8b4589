/*
 * Adapts a one-argument Function into an entry transformer: the key is ignored and the function is
 * applied to the value alone.
 */
package app.messaging;

import com.google.common.base.Function;

public final class FunctionValueMapper implements EntryValueTransformer {
    public final Function function;

    public FunctionValueMapper(Function function) {
        this.function = function;
    }

    @Override
    public Object transform(Object key, Object value) {
        return this.function.apply(value);
    }
}
