/*
 * Telemetry of a group of streams: named, started and ended, with points added for its events,
 * like the telemetry of one stream.
 */
package app.messaging;

public interface StreamGroupTelemetry {
    void setName(String name);

    void start();

    void end();

    void addPoint(String name);
}
