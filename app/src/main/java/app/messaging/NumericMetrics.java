/*
 * Unlike OptionalMetrics, enabled is a primitive and starts false; the other fields start null.
 */
package app.messaging;

public final class NumericMetrics {
  public MetricsInfo info;
  public Number width;
  public Number height;
  public boolean enabled;

  public NumericMetrics() {}

  public NumericMetrics(int i) {}
}
