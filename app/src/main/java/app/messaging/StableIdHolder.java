/*
 * Holds one shared ExperimentId made from a fixed long constant.
 */
package app.messaging;

public abstract class StableIdHolder {
    public static final ExperimentId stableId = new ExperimentId(2324150947263104554L);
}
