/*
 * Whether a feedback report is being created or edited.
 */
package app.messaging;

public enum FeedbackReportType {
    CREATE,
    EDIT
}
