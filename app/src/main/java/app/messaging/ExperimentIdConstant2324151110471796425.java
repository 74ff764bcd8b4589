/*
 * Holds one shared ExperimentId, created from a fixed long when the class loads.
 */
package app.messaging;

public abstract class ExperimentIdConstant2324151110471796425 {
    public static final ExperimentId constant = new ExperimentId(2324151110471796425L);
}
