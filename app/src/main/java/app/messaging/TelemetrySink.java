/*
 * Where telemetry goes: the holders (TelemetrySinkHolder, TelemetrySinkHolder2) keep one to hand it
 * on.
 */
package app.messaging;

public interface TelemetrySink {
}
