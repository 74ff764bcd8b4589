/*
 * The result of a thread summary: its error or its success.
 */
package app.messaging;

public interface GenAiSummaryResultModel {
    GenAiSummaryErrorModel getErrorResult();

    GenAiSummarySuccessModel getSuccessResult();
}
