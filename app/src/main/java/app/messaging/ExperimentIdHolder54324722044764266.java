/*
 * Holds one shared ExperimentId, created from a fixed long when the class loads.
 */
package app.messaging;

public abstract class ExperimentIdHolder54324722044764266 {
    public static final ExperimentId constant = new ExperimentId(54324722044764266L);
}
