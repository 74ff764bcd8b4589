/*
 * Holds one MutableStateFlow whose initial value is null, created by FlowFactory.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class NullStateFlowHolder {
    public static final MutableStateFlow value = FlowFactory.create(null);
}
