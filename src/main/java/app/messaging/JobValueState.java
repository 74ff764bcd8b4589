package app.messaging;

/**
 * Pairs a job handle with its value collector.
 */
public final class JobValueState extends StateWithValue {
    public JobHandle job;
    public FlowCollector4 value;
}
