/*
 * Holds one shared ExperimentId constant, the safety interventions parameter key.
 */
package app.messaging;

public abstract class SafetyInterventionsParams {
    public static final ExperimentId safetyInterventionsParamKey = new ExperimentId(36873548367003816L);
}
