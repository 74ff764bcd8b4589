/*
 * A view that JewelResultsTask implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SuspendStep {
    Object runStep(StepContinuation continuation);
}
