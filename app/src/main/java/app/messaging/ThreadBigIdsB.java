/*
 * Exposes two ExperimentId constants, each built once when the class loads.
 */
package app.messaging;

public abstract class ThreadBigIdsB {
    public static final ExperimentId threadIdA = new ExperimentId(36592343977624315L);
    public static final ExperimentId threadIdB = new ExperimentId(36592343977689852L);
}
