/*
 * A model that hands out the result of a thread summary.
 */
package app.messaging;

public interface GenAiSummaryWrapperModel {
    GenAiSummaryResultModel getResult();
}
