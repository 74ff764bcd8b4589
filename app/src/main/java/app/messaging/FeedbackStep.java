/*
 * Steps of a feedback flow, from fetching prompts to sending a report and dismissal.
 */
package app.messaging;

public enum FeedbackStep {
    FETCH_FEEDBACK,
    FEEDBACK,
    SEND_REPORT,
    CONFIRMATION,
    FETCH_REPORT_CONFIRMATION_PROMPT,
    REPORT_CONFIRMATION_PROMPT,
    FETCH_FRX_NT_PROMPT,
    FRX_NT_PROMPT,
    DISMISSED
}
