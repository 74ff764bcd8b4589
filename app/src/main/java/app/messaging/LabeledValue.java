/*
 * Holds a numeric code, a label and a key; toString returns only the key, so string conversions
 * show just that.
 */
package app.messaging;

public final class LabeledValue {
  public int code;
  public String label;
  public String key;

  @Override
  public String toString() {
    return this.key;
  }
}
