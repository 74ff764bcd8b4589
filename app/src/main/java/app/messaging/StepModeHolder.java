/*
 * Holds a volatile step mode, which initStepMode sets to SINGLE_STEP only while it is still null.
 */
package app.messaging;

public abstract class StepModeHolder {
    public static volatile StepModeType stepMode;

    public static void initStepMode() {
        if (stepMode == null) {
            stepMode = StepModeType.SINGLE_STEP;
        }
    }
}
