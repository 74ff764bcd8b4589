/*
 * Stream group telemetry whose every method does nothing; both constructors build the same empty
 * object, and NO_OP is one shared instance to hand out.
 */
package app.messaging;

/** Stream group telemetry that records nothing. */
public final class NoOpStreamGroupTelemetry implements StreamGroupTelemetry {
  public static final NoOpStreamGroupTelemetry NO_OP = new NoOpStreamGroupTelemetry(0);

  public NoOpStreamGroupTelemetry() {}

  public NoOpStreamGroupTelemetry(int unused) {}

  @Override
  public void setName(String name) {}

  @Override
  public void end() {}

  @Override
  public void start() {}

  @Override
  public void addPoint(String name) {}
}
