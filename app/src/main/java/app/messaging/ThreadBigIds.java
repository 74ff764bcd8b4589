/*
 * Holds two shared ExperimentId constants, each created once at class initialization.
 */
package app.messaging;

public abstract class ThreadBigIds {
    public static final ExperimentId threadIdA = new ExperimentId(18307555800401207L);
    public static final ExperimentId threadIdB = new ExperimentId(18307555800466744L);
}
