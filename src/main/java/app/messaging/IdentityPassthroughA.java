/*
 * Delegates to ViewHelpers3.getOperationResultValue and returns its value, with no cast or null
 * check here.
 */
package app.messaging;

import com.google.common.base.Function;

public final class IdentityPassthroughA implements Function {
    public static final IdentityPassthroughA INSTANCE = new IdentityPassthroughA();

    @Override
    public final Object apply(Object obj) {
        return ViewHelpers3.getOperationResultValue(obj);
    }
}
