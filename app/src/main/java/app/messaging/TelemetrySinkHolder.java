/*
 * Keeps the TelemetrySink given at construction in a final field.
 */
package app.messaging;

public final class TelemetrySinkHolder {
    public final TelemetrySink sink;

    public TelemetrySinkHolder(TelemetrySink telemetrySink) {
        this.sink = telemetrySink;
    }
}
