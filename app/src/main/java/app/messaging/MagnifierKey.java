/*
 * Holds the ExperimentFlag named "MagnifierPositionInRoot", created once when the class
 * initializes.
 */
package app.messaging;

public abstract class MagnifierKey {
   public static final ExperimentFlag key = ExperimentFlag.named("MagnifierPositionInRoot");
}
