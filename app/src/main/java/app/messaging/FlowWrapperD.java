/*
 * Adapts a Kotlin Function1 that takes a Continuation to the FunctionMarkerM interface. invoke
 * hands the continuation straight to source and returns its result unchanged.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class FlowWrapperD implements kotlin.jvm.internal.FunctionAdapter, FunctionMarkerM {
    public final Function1 source;

    public FlowWrapperD(Function1 browserLaunchResult) {
        this.source = browserLaunchResult;
    }

    @Override
    public final Object invoke(Continuation handle) {
        return this.source.invoke(handle);
    }

    @Override
    public final Function getFunctionDelegate() {
        // The delegate is the source function itself; hashCode and equals use it too.
        return this.source;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality requires the other object to implement both FunctionMarkerM and
        // FunctionAdapter. After that, MessagingUiHelpers.areEqual compares it with this source.
        if (!(obj instanceof FunctionMarkerM) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return false;
        }
        return MessagingUiHelpers.areEqual(obj, this.source);
    }
}
