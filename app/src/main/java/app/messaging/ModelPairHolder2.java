package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

// Fields:
//   job: Job
//   action: ActionFlow

public final class ModelPairHolder2 {
    /**
     * Job and action start null until assigned.
     */
    public Job job;
    public MutableStateFlow action;
}
