/*
 * Holds one shared ExperimentId, created from a fixed long when the class loads.
 */
package app.messaging;

public abstract class ExperimentIdHolder36591824282255521 {
    public static final ExperimentId constant = new ExperimentId(36591824282255521L);
}
