package app.messaging;

import kotlin.coroutines.Continuation;

import kotlin.Function;

public final class FlowWrapperB implements kotlin.jvm.internal.FunctionAdapter, FunctionMarkerL {
    public final BrowserLaunchResult source;

    public FlowWrapperB(BrowserLaunchResult browserLaunchResult) {
        this.source = browserLaunchResult;
    }

    @Override
    public final Object run(Continuation handle) {
        return this.source.call(handle);
    }

    @Override
    public final Function getFunctionDelegate() {
        // The delegate is derived from source on every call. hashCode and equals rely on that same
        // delegate.
        return CardUpdater.asDelegate(this.source);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return CardUpdater.asDelegate(this.source).hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality requires both FunctionMarkerL and DelegatingFunction on the other object.
        if (!(obj instanceof FunctionMarkerL) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return false;
        }
        return MessagingUiHelpers.areEqual(obj, CardUpdater.asDelegate(this.source));
    }
}
