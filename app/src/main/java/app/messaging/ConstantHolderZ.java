/*
 * Holds one shared ExperimentId, built once from a fixed long value.
 */
package app.messaging;

public abstract class ConstantHolderZ {
    public static final ExperimentId constantValue = new ExperimentId(2324151114766763722L);
}
