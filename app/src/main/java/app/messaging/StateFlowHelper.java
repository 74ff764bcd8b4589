package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

// A flow read by a composable as compose State, handed on to compose's collectAsState: the state
// holds the flow's latest value and the composable is recomposed when it changes; collection stops
// when the composable leaves the composition. Callers read it through ConnectorStateHolder.
public abstract class StateFlowHelper {

    public static ConnectorStateHolder collectAsState(Composer composer, StateFlow flow) {
        State state = SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        return state::getValue;
    }

    // A flow that has no value before its first emission starts from initial.
    public static ConnectorStateHolder collectStateWithInitial(Composer composer, Object initial, Flow flow) {
        State state = SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        return state::getValue;
    }
}
