/*
 * Links a Clock3 to a ClockTimingHolder and a GraphQlExecutorHolderRef, nesting two other holders.
 */
package app.messaging;

public final class ClockTimingExecutorHolder {
    public Clock3 clock;
    public ClockTimingHolder timingHolder;
    public GraphQlExecutorHolderRef executorHolderRef;
}
