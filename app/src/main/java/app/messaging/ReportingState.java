package app.messaging;

/**
 * Per-holder reporting state; ReportingStateHolder makes one for each holder and reads nothing
 * from it.
 */
public final class ReportingState {
}
