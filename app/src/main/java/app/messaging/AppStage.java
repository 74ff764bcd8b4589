/*
 * The common type of ErrorOutcome and ValueOutcome.
 */
package app.messaging;

public interface AppStage {
}
