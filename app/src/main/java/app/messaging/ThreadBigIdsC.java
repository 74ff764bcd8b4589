/*
 * Holds three ExperimentId constants, created once at class initialization and shared by every
 * reader.
 */
package app.messaging;

public abstract class ThreadBigIdsC {
    public static final ExperimentId threadIdA = new ExperimentId(36592605966369613L);
    public static final ExperimentId threadIdB = new ExperimentId(36592605966500687L);
    public static final ExperimentId threadIdC = new ExperimentId(36592605966435150L);
}
