/*
 * Holds one ExperimentId wrapping a fixed long, created at class load.
 */
package app.messaging;

public abstract class UniqueIdHolder {
    public static final ExperimentId uniqueId = new ExperimentId(18307817790260729L);
}
