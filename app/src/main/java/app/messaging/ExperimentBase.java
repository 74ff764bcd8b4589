/*
 * The common type of ExperimentStage and ValueObjectGHolder.
 */
package app.messaging;

public interface ExperimentBase {
}
