/*
 * Behaves exactly like IdentityPassthroughA: delegates to ViewHelpers3.getOperationResultValue
 * with no cast or null check.
 */
package app.messaging;

import com.google.common.base.Function;

public final class IdentityPassthroughB implements Function {
    public static final IdentityPassthroughB INSTANCE = new IdentityPassthroughB();

    @Override
    public final Object apply(Object obj) {
        return ViewHelpers3.getOperationResultValue(obj);
    }
}
