/*
 * The state of one report session of the feedback report flow, which its holders and the report
 * fragment keep.
 */
package app.messaging;

public class ReportSessionState {
}
