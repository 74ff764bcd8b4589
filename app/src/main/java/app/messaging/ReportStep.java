/*
 * Steps of a report flow, from fetching metadata to prompts and surveys.
 */
package app.messaging;

public enum ReportStep {
    FETCH_METADATA,
    METADATA_REPORT,
    FETCH_ADDITIONAL_DATA,
    ADDITIONAL_DATA_REPORT,
    FETCH_REPORT_CONFIRMATION_PROMPT,
    FETCH_FRX_NT_PROMPT,
    FETCH_NT_FRX_DISMISS_SURVEY
}
