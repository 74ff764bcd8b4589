/*
 * Holds a single ExperimentId constant, created once when the class initializes.
 */
package app.messaging;

public abstract class ThreadIdConstants {
    public static final ExperimentId threadIdKey = new ExperimentId(2342155059326095577L);
}
