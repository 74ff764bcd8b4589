/*
 * Holds a single ExperimentId built from a fixed long, shared by callers.
 */
package app.messaging;

public abstract class ConstantHolderV {
    public static final ExperimentId constantValue = new ExperimentId(2324151106176829128L);
}
