/*
 * Factory that returns the shared NO_OP instances on each call, so every stream and group it
 * serves gets the same inert telemetry.
 */
package app.messaging;

/** Telemetry provider that hands out no-op telemetry. */
public final class NoOpTelemetryProvider implements TelemetryFactory {

  public NoOpTelemetryProvider() {}

  public NoOpTelemetryProvider(int unused) {}

  @Override
  public StreamTelemetry createTelemetry() {
    return NoOpTelemetry.NO_OP;
  }

  @Override
  public StreamGroupTelemetry createGroupTelemetry() {
    return NoOpStreamGroupTelemetry.NO_OP;
  }
}
