package app.messaging;

import kotlin.coroutines.Continuation;

import kotlin.Function;

public final class FlowWrapperC implements kotlin.jvm.internal.FunctionAdapter, FunctionMarkerM {
    public final BrowserLaunchResult source;

    public FlowWrapperC(BrowserLaunchResult browserLaunchResult) {
        this.source = browserLaunchResult;
    }

    @Override
    public final Object run(Continuation handle) {
        return this.source.call(handle);
    }

    @Override
    public final Function getFunctionDelegate() {
        // The delegate is recomputed from source on each call. hashCode and equals use the same
        // delegate.
        return CardUpdater.asDelegate(this.source);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return CardUpdater.asDelegate(this.source).hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Only objects implementing both FunctionMarkerM and DelegatingFunction can compare equal.
        if (!(obj instanceof FunctionMarkerM) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return false;
        }
        return MessagingUiHelpers.areEqual(obj, CardUpdater.asDelegate(this.source));
    }
}
