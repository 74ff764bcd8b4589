/*
 * Creates the telemetry of one stream and of a stream group.
 */
package app.messaging;

public interface TelemetryFactory {
    StreamTelemetry createTelemetry();

    StreamGroupTelemetry createGroupTelemetry();
}
