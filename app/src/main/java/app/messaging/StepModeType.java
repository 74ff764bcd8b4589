/*
 * The creation flow's step mode, logged as the creation version; it starts as SINGLE_STEP.
 */
package app.messaging;

public enum StepModeType {
    SINGLE_STEP
}
