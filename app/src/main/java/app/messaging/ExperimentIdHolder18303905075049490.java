/*
 * Holds one shared ExperimentId, created from a fixed long when the class loads.
 */
package app.messaging;

public abstract class ExperimentIdHolder18303905075049490 {
    public static final ExperimentId constant = new ExperimentId(18303905075049490L);
}
