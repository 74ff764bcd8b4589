package app.messaging;

/**
 * Pairs a CaptureTokenResult with a SessionTrace; both references start null.
 */
public final class CaptureTraceHolder {
    public CaptureTokenResult captureTokenResult;
    public SessionTrace sessionTrace;
}
