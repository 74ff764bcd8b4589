/*
 * Carries a coroutine Job alongside a FlowCollector4 value as one state.
 */
package app.messaging;

import kotlinx.coroutines.Job;

public final class JobValueState extends StateWithValue {
    public Job job;
    public FlowCollector4 value;
}
