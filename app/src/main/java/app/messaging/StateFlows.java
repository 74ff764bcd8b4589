package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

// State flows as view models make them: a mutable one with a first value, its read-only view,
// a boolean one set in place, and a flow shared as a state flow in a scope (starting with the
// given value, kept while the sharing policy says).
@SuppressWarnings("unchecked")
public abstract class StateFlows {

    public static <T> T mutableOf(Object initialValue) {
        return (T) StateFlowKt.MutableStateFlow(initialValue);
    }

    public static <T> T readOnly(MutableStateFlow flow) {
        return (T) FlowKt.asStateFlow(flow);
    }

    public static void setBoolean(MutableStateFlow flow, boolean value) {
        flow.setValue(value);
    }

    public static <T> T stateIn(Object initialValue, CoroutineScope scope, Flow flow, SharingStarted started) {
        return (T) FlowKt.stateIn(flow, scope, started, initialValue);
    }
}
