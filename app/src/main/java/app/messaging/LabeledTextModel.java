/*
 * Read-only accessors for a labeled text node: preview text and subtitle come from cached string
 * lookups, and the name comes from the shared name field.
 */
package app.messaging;

public final class LabeledTextModel extends GraphQlTree implements LabeledText2 {
  public LabeledTextModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getPreviewText() {
    return getCachedNullableString(0x94403594);
  }

  /**
   * Type info is computed by a static GraphQlTree helper on this instance rather than read by a
   * constant.
   */
  @Override
  public TypedInfo getTypedInfo() {
    return GraphQlTree.typedInfoOf(this);
  }

  @Override
  public String getSubtitle() {
    return getCachedNullableString(0xF59FBD75);
  }

  @Override
  public String getName() {
    return getNameField();
  }
}
