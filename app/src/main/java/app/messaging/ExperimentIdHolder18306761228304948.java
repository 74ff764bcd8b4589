/*
 * Holds one shared ExperimentId, created from a fixed long when the class loads.
 */
package app.messaging;

public abstract class ExperimentIdHolder18306761228304948 {
    public static final ExperimentId constant = new ExperimentId(18306761228304948L);
}
