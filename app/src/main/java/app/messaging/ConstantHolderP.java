/*
 * Holds one shared ExperimentId, created from a fixed long at class load.
 */
package app.messaging;

public abstract class ConstantHolderP {
    public static final ExperimentId constantValue = new ExperimentId(2324151110471796425L);
}
