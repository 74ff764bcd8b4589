/*
 * A model that hands out its thread summary.
 */
package app.messaging;

public interface GenAiSummaryContainerModel {
    GenAiSummaryWrapperModel getSummary();
}
