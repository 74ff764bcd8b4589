/*
 * Returns the value carried by a Callback$Result, after Preconditions2.checkNotNull on the result
 * object, without inspecting the value.
 */
package app.messaging;

import com.facebook.papaya.store.Callback$Result;
import com.google.common.base.Function;

public final class CallbackResultValueExtractor implements Function<Object, Object> {
    public static final CallbackResultValueExtractor INSTANCE = new CallbackResultValueExtractor();

    @Override
    public Object apply(Object obj) {
        Callback$Result callback$Result = (Callback$Result) obj;
        Preconditions2.checkNotNull(callback$Result);
        return callback$Result.value;
    }
}
