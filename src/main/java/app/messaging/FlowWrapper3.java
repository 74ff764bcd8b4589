package app.messaging;

import kotlin.coroutines.Continuation;

import kotlin.Function;

public final class FlowWrapper3 implements kotlin.jvm.internal.FunctionAdapter, FunctionMarkerL {
    public final BrowserLaunchResult source;

    public FlowWrapper3(BrowserLaunchResult browserLaunchResult) {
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
        // Only objects implementing both FunctionMarkerL and DelegatingFunction can compare equal.
        if (!(obj instanceof FunctionMarkerL) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return false;
        }
        return MessagingUiHelpers.areEqual(obj, CardUpdater.asDelegate(this.source));
    }
}
