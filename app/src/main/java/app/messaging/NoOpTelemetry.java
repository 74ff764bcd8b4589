/*
 * Per-stream telemetry whose every method does nothing; NO_OP is one shared instance, and the int
 * constructor ignores its argument.
 */
package app.messaging;

/** Stream telemetry that records nothing. */
public final class NoOpTelemetry implements StreamTelemetry {
  public static final NoOpTelemetry NO_OP = new NoOpTelemetry(0);

  public NoOpTelemetry() {}

  public NoOpTelemetry(int unused) {}

  @Override
  public void setName(String name) {}

  @Override
  public void end() {}

  @Override
  public void start() {}

  @Override
  public void addPoint(String name) {}
}
