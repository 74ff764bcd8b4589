package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fields:
 *   scope: ActionScope
 *   coroutine: CoroutineScope2
 *   job: Job
 *   state: StateFlowHolder
 *   action: ActionFlow
 */
public final class ModelQuintHolder {
    /**
     * All five references start null until a caller assigns them.
     */
    public ActionScope scope;
    public CoroutineScope coroutine;
    public Job job;
    public MutableStateFlow state;
    public MutableStateFlow action;
}
