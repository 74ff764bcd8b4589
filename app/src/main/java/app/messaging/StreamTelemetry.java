package app.messaging;

/**
 * Telemetry of one stream: named, started and ended, with points added for its events.
 */
public interface StreamTelemetry {
    void setName(String name);

    void start();

    void end();

    void addPoint(String name);
}
