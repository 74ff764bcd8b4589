/*
 * Holds the PSR marker logger and a marker logger, both fixed at construction.
 */
package app.messaging;

public final class TraceContext {
    public final MarkerLogger config;
    public final PsrMarkerApi psrLogger;

    public TraceContext(PsrMarkerApi psrMarkerApi, MarkerLogger markerLogger) {
        this.config = markerLogger;
        this.psrLogger = psrMarkerApi;
    }
}
