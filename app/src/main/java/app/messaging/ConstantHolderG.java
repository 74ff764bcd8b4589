/*
 * Holds one shared ExperimentId, built once from a fixed long value.
 */
package app.messaging;

public abstract class ConstantHolderG {
    public static final ExperimentId constantValue = new ExperimentId(36591875821404404L);
}
