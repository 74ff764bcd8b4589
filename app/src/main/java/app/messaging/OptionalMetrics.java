/*
 * All four fields are object types, so each starts null; the int constructor ignores its argument.
 */
package app.messaging;

/**
 * Mutable data holder with four optional fields.
 */
public final class OptionalMetrics {
  public MetricsInfo info;
  public Boolean enabled;
  public Number width;
  public Number height;

  public OptionalMetrics() {}

  public OptionalMetrics(int i) {}
}
