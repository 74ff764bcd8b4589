/*
 * Controls progress: cancels and reports cancellation, computes an offset, and sets progress, step
 * and a nullable target.
 */
package app.messaging;

public abstract interface ProgressController {

    // Actions
    public void cancel();
    public int computeOffset(int value);

    // State
    public boolean isCancelled();
    public void setProgressValue(float value);

    // Setters
    public void setStep(int step);
    public void setTargetValue(Integer target);
}
