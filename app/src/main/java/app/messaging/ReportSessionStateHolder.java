/*
 * Final reference to one ReportSessionState, assigned once after the Object constructor runs.
 */
package app.messaging;

public final class ReportSessionStateHolder {
    public final ReportSessionState state;

    public ReportSessionStateHolder(ReportSessionState reportSessionState) {
        super();
        this.state = reportSessionState;
    }
}
