/*
 * Exposes the current EngineState and three flow accessors, two returning ActionFlow and one
 * returning FlowCollector2.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.meta.wearable.comms.calling.hera.engine.base.EngineState;

public interface EngineStateHolder {
    EngineState getState();

    MutableStateFlow getStateFlow();

    MutableStateFlow getStateFlowOpt();

    FlowCollector2 getStateFlowOptNonConflated();
}
