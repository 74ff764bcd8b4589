/*
 * Name, subtitle and summary accessors. Subtitle and summary reuse the constants that other models
 * use for the same getters, and the name comes from the shared field.
 */
package app.messaging;

public final class SummaryModel4 extends GraphQlTree implements Summary9 {
  public SummaryModel4(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getSubtitle() {
    return getCachedNullableString(0xF59FBD75);
  }

  @Override
  public String getSummary() {
    return getCachedNullableString(0xA3B7128E);
  }

  @Override
  public String getName() {
    return getNameField();
  }
}
