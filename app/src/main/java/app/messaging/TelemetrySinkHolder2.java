/*
 * Wraps a TelemetrySink passed to the constructor in the final field sink.
 */
package app.messaging;

public final class TelemetrySinkHolder2 {
    public final TelemetrySink sink;

    public TelemetrySinkHolder2(TelemetrySink telemetrySink) {
        this.sink = telemetrySink;
    }
}
