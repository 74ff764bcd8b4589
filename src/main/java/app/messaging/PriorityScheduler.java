/*
 * Scheduler that maps an Integer to a delay and a token to a weight.
 */
package app.messaging;

public interface PriorityScheduler extends SchedulerBase {
    public static final DefaultColorScheme defaultScheme = DefaultColorScheme.INSTANCE;

    long getDelay(Integer num);

    float getWeight(AlphaToken token, boolean z);
}
