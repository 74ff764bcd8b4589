/*
 * Wraps a SuspendFunction2 so it can serve as a ScopedPredicate, passing each test through to the
 * shared predicate invoker.
 */
package app.messaging;

import kotlin.Function;

public final class PredicateDelegate implements kotlin.jvm.internal.FunctionAdapter, ScopedPredicate {
    public final SuspendFunction2 delegate;

    public PredicateDelegate(SuspendFunction2 delegate) {
        this.delegate = delegate;
    }

    /**
     * The result is whatever AudienceStoreAccessor.invokePredicate returns for the value, the
     * scope and the delegate together.
     */
    @Override
    public final boolean test(PredicateInput value, UriSource scope) {
        return AudienceStoreAccessor.invokePredicate(value, scope, delegate);
    }

    @Override
    public final Function getFunctionDelegate() {
        return delegate;
    }

    /**
     * Only objects that are both ScopedPredicate and FunctionAdapter can match, and they are
     * compared with MessagingUiHelpers.areEqual against the delegate.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof ScopedPredicate && other instanceof kotlin.jvm.internal.FunctionAdapter) {
            return MessagingUiHelpers.areEqual(other, delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }
}
