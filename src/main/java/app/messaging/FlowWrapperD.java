package app.messaging;

import kotlin.coroutines.Continuation;

import kotlin.Function;

public final class FlowWrapperD implements kotlin.jvm.internal.FunctionAdapter, FunctionMarkerM {
    public final BrowserLaunchResult source;

    public FlowWrapperD(BrowserLaunchResult browserLaunchResult) {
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
        // Equality requires both FunctionMarkerM and DelegatingFunction on the other object.
        if (!(obj instanceof FunctionMarkerM) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return false;
        }
        return MessagingUiHelpers.areEqual(obj, CardUpdater.asDelegate(this.source));
    }
}
