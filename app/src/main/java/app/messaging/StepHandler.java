/*
 * Declares three no-argument step callbacks: start, end and skip.
 */
package app.messaging;

public interface StepHandler {
    void onStepStart();

    void onStepEnd();

    void onStepSkip();
}
