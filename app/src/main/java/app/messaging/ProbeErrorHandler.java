/*
 * Turns a probing failure into two reports: an error-logger entry named from the throwable's
 * cause, then a probe-error record carrying the exception message.
 */
package app.messaging;

public final class ProbeErrorHandler {

    public final ErrorLogger5 errorLogger;
    public final AsyncTcpProbeLogger prober;

    public ProbeErrorHandler(AsyncTcpProbeLogger prober, ErrorLogger5 errorLogger) {
        this.errorLogger = errorLogger;
        this.prober = prober;
    }

    public void onError(Throwable e) {
        this.errorLogger.logger.log(StringUtils2.concat("sonarprober_error_", BooleanUtils2.toStringValue(CollectionUtils2.getCause(e))));
        this.prober.logProbeError("Probing interrupted", e.getMessage());
    }
}
