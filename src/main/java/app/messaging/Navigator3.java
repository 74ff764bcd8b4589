/*
 * Abstract base whose subclasses must supply measurement, route, origin, start and stop handling,
 * track creation and reporting. The optional getters default to null and the flags to false, so
 * callers must handle those when a subclass leaves them alone.
 */
package app.messaging;

public abstract class Navigator3 {
    public abstract double measure(Format2 first, Format2 second);

    public Format2 getCurrentFormat() {
        return null;
    }

    public FormatInfo getClock() {
        return null;
    }

    public abstract MediaFormat getRoute();

    public abstract DateTimeKey getOrigin();

    public boolean isEnabled() {
        return false;
    }

    public boolean isRunning() {
        return false;
    }

    public abstract void onStart(ResultWriter resultWriter);

    public abstract void onStop(ResultWriter resultWriter);

    public abstract MetricsV2 createTrack(Format2 format);

    public SummaryInfo getSummary() {
        return null;
    }

    public abstract void report(Format2 format, ResultWriter resultWriter, DetailsSource detailsSource, String label);
}
